/*
 * Runs the home screen after login. On creation it compares the stored login time with now and,
 * after two hours or more, logs in again with the stored username and password. It then fires
 * presenter requests for declarations, product, certificate and firm totals, the latest version
 * and the unread count; each answer lands in an inner DataCall that writes into the bound views
 * and into MySp. A 200 ms delayed post builds the declaration list, the banner and the three-tab
 * fragment switcher. A floating menu reruns the four list queries with a search term, or with an
 * empty one on reset, and broadcasts that term as a MessageEvent over EventBus. destoryData
 * unbinds every presenter, and mesno gates the unread-count refresh in onResume.
 */
package com.lanvoro.crcc.renzheng.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.bumptech.glide.Glide;
import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.company.AfficheActivity;
import com.lanvoro.crcc.renzheng.adapter.DeclareAdapter;
import com.lanvoro.crcc.renzheng.bean.CertificateBean;
import com.lanvoro.crcc.renzheng.bean.DeclareBean;
import com.lanvoro.crcc.renzheng.bean.FirmBean;
import com.lanvoro.crcc.renzheng.bean.LoginBean;
import com.lanvoro.crcc.renzheng.bean.ProductBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.bean.UnreadNumBean;
import com.lanvoro.crcc.renzheng.bean.UpdateVerBean;
import com.lanvoro.crcc.renzheng.bean.event.MessageEvent;
import com.lanvoro.crcc.renzheng.fragment.CertificateFragment;
import com.lanvoro.crcc.renzheng.fragment.FirmFragment;
import com.lanvoro.crcc.renzheng.fragment.ProductFragment;
import com.lanvoro.crcc.renzheng.presenter.CertificatePresenter;
import com.lanvoro.crcc.renzheng.presenter.DeclarePresenter;
import com.lanvoro.crcc.renzheng.presenter.FirmPresenter;
import com.lanvoro.crcc.renzheng.presenter.LoginPresenter;
import com.lanvoro.crcc.renzheng.presenter.ProductPresenter;
import com.lanvoro.crcc.renzheng.presenter.UnreadNumPresenter;
import com.lanvoro.crcc.renzheng.presenter.UpdateVersionPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.lanvoro.crcc.renzheng.utils.util.NoFastClickUtils;
import com.yw.game.floatmenu.FloatItem;
import com.yw.game.floatmenu.FloatLogoMenu;
import com.yw.game.floatmenu.FloatMenuView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.btn1)
    RadioButton btn1;
    @BindView(R.id.rc_declare)
    RecyclerView rcDeclare;
    @BindView(R.id.tx_number)
    TextView txNumber;
    @BindView(R.id.tx_mesnum)
    TextView txMesnum;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.ll_declare)
    LinearLayout llDeclare;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.btn2)
    RadioButton btn2;
    @BindView(R.id.btn3)
    RadioButton btn3;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.view_btn1)
    View viewBtn1;
    @BindView(R.id.view_btn2)
    View viewBtn2;
    @BindView(R.id.view_btn3)
    View viewBtn3;
    /**
     * Built on the first showDialog call and reused after that, so its listeners and content are
     * set up only once.
     */
    private Dialog mShareDialog;

    private CertificateFragment certificateFragment;
    private ProductFragment productFragment;
    private FirmFragment firmFragment;
    /**
     * Used only for the first add/hide transaction in initnav; the tab listener opens its own
     * transaction on each change.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Created only inside the delayed initdeclare, so it stays null until that post has run.
     */
    private DeclarePresenter declarePresenter;
    private CertificatePresenter certificatePresenter;
    private ProductPresenter productPresenter;
    private FirmPresenter firmPresenter;
    private UpdateVersionPresenter updateVersionPresenter;
    private UnreadNumPresenter unreadNumPresenter;
    /**
     * Created only when TimeCompare finds the stored login two or more hours old, which is why
     * destoryData checks it for null before unbinding.
     */
    private LoginPresenter loginPresenter;
    /**
     * Holds at most three declarations copied from the latest response; DeclareCall clears it
     * before refilling it.
     */
    private List<DeclareBean.ListBean> declarelist = new ArrayList<>();
    private DeclareAdapter declareAdapter;
    private FloatLogoMenu mFloatMenu;
    /**
     * Last search term sent from the float menu; the reset action sets it to the empty string
     * before broadcasting it.
     */
    String contents;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Swipe-back is turned off on this screen, so leaving it goes through the back-key
        // handling in onKeyDown.
        getSwipeBackLayout().setEnableGesture(false);
        Date curDate = new Date(System.currentTimeMillis());
        // Uses the same pattern TimeCompare parses with, so the stored string and the current time
        // can be compared field by field.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = formatter.format(curDate);
        // 与上次登录时间比较，必要时重新登录
        String logindate = MySp.getString(HomeActivity.this, "logindate1");
        // The re-login check runs only when an earlier login time was stored; TimeCompare may
        // create loginPresenter and start a login request.
        if (!logindate.equals("") && !TextUtils.isEmpty(logindate)) {
            TimeCompare(logindate, str);
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // destoryData unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        txTitle.setText(MySp.getUser(HomeActivity.this).getName());
        productPresenter = new ProductPresenter(new ProductNumCall());
        // Passes the same empty search argument that the reset action sends; ProductNumCall reads
        // only the total from the answer.
        productPresenter.request(1, 3, "");
        // The Handler is created on the main thread, so these run there 200 ms later. Anything
        // that touches declarePresenter, the adapter or the fragments needs this post to have run
        // first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initdeclare();
                initbanner();
                initnav();
            }
        }, 200);
        updateVersionPresenter = new UpdateVersionPresenter(new UpdateVersionCall());
        // The answer is compared in UpdateVersionCall with the installed version name.
        updateVersionPresenter.request("android");

        certificatePresenter = new CertificatePresenter(new CertificateCall());
        certificatePresenter.request(1, 5, "");

        firmPresenter = new FirmPresenter(new FirmCall());
        firmPresenter.request(1, 5, "");
        initfloat();
        unreadNumPresenter = new UnreadNumPresenter(new UnreadNumCall());

        // First unread count; its success raises mesno above zero, which lets onResume refresh the
        // count later.
        unreadNumPresenter.request();
    }

    /**
     * Sets up the declaration list and requests its first page. The header row then opens the web
     * declaration list with the user's token appended as a query parameter.
     */
    private void initdeclare() {
        declareAdapter = new DeclareAdapter(HomeActivity.this);
        LinearLayoutManager manager = new LinearLayoutManager(HomeActivity.this);
        rcDeclare.setLayoutManager(manager);
        rcDeclare.setAdapter(declareAdapter);
        // Nested scrolling is switched off, so the list does not take nested scroll events of its
        // own away from the page around it.
        rcDeclare.setNestedScrollingEnabled(false);
        declareAdapter.notifyDataSetChanged();
        declarePresenter = new DeclarePresenter(new DeclareCall());
        declarePresenter.request(1, 5, "");
        llDeclare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = MySp.getUser(HomeActivity.this).getToken();
                // Without a token the page is not opened; a network-error toast is shown instead.
                if (token != null && !token.isEmpty()) {
                    // For a token abc the URL becomes HOST_VUE followed by /declareList?token=abc.
                    String url = NetWorkManager.HOST_VUE + "/declareList" + "?" + "token=" + token;
                    // When isFastClick returns true, the launch is skipped and a "don't click
                    // repeatedly" toast appears; the same guard sits in front of each navigation
                    // handler here.
                    if (NoFastClickUtils.isFastClick()) {
                        MyToast.showMessage(HomeActivity.this, "请勿重复点击！！！");
                    } else {
                        Intent intent = new Intent(HomeActivity.this, WebActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "企业申报");
                        startActivity(intent);
                    }
                } else {
                    MyToast.showMessage(HomeActivity.this, "网络异常，请稍后重试");
                }

            }
        });


    }

    /**
     * Search dialog opened from the float menu; it is rebuilt on each search click and closed
     * again in destoryData and onDestroy.
     */
    private SweetAlertDialog pDialog;

    /**
     * Builds a two-item floating menu docked on the right. Item 0 opens the search dialog and any
     * other index resets the search.
     */
    private void initfloat() {

        List<FloatItem> floatItems = new ArrayList<>();
        floatItems.add(new FloatItem("搜索", 0x99000000, 0x99000000, BitmapFactory.decodeResource(this.getResources(), R.drawable.insp_search), "0"));
        floatItems.add(new FloatItem("重置", 0x99000000, 0x99000000, BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_refresh), "0"));

        mFloatMenu = new FloatLogoMenu.Builder().withActivity(this)
                .logo(BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_specialty))
                .drawCicleMenuBg(true).backMenuColor(0xffE4E3E1)
                .setBgDrawable(getResources().getDrawable(R.drawable.gray_menu))
                .setFloatItems(floatItems).defaultLocation(FloatLogoMenu.RIGHT).drawRedPointNum(false)
                .showWithListener(new FloatMenuView.OnMenuClickListener() {
                    @Override
                    public void onItemClick(int index, String tag) {
                        // Only index 0 means search; every other index falls through to the reset
                        // branch.
                        if (index == 0) {
                            // No dialog is shown while the activity is finishing, because a window
                            // can't be attached to a finishing activity.
                            if (!HomeActivity.this.isFinishing()) {
                                View inflate = View.inflate(HomeActivity.this, R.layout.dialog_home_search, null);
                                final EditText mSearchContent = inflate.findViewById(R.id.search_content);
                                pDialog = new SweetAlertDialog(HomeActivity.this).setCancelText("取消").setCustomView(inflate)
                                .setConfirmButton("搜索", new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        // A blank or whitespace-only entry keeps the dialog up
                                        // with a toast and sends no query.
                                        if (mSearchContent.getText().toString().trim() == null || mSearchContent.getText().toString().isEmpty() || mSearchContent.getText().toString().trim().equals("")) {
                                            MyToast.showMessage(HomeActivity.this, "搜索内容不能为空");
                                            pDialog.show();
                                        } else {
                                            // All four lists and counts are queried again with the
                                            // same trimmed term; input such as " abc " goes out as
                                            // "abc" in each request and in the event.
                                            declarePresenter.request(1, 5, mSearchContent.getText().toString().trim());
                                            certificatePresenter.request(1, 5, mSearchContent.getText().toString().trim());
                                            productPresenter.request(1, 3, mSearchContent.getText().toString().trim());
                                            firmPresenter.request(1, 5, mSearchContent.getText().toString().trim());
                                            contents = mSearchContent.getText().toString().trim();
                                            MessageEvent messageEvent = new MessageEvent();
                                            messageEvent.contents = contents;
                                            // Subscribers to MessageEvent receive the same term as
                                            // the four requests above, which keeps other screens
                                            // on the same filter.
                                            EventBus.getDefault().post(messageEvent);
                                            pDialog.cancel();
                                        }

                                    }
                                });
                                // Not cancellable by the back key, so it closes only through the
                                // cancel text or a successful search.
                                pDialog.setCancelable(false);
                                pDialog.show();
                                // The float menu is hidden and shown again in sequence, which
                                // leaves it visible after the dialog has opened.
                                mFloatMenu.hide();
                                mFloatMenu.show();

                            }
                        } else {
                            //重置
                            if (NoFastClickUtils.isFastClick()) {
                                MyToast.showMessage(HomeActivity.this, "请勿重复点击！！！");
                            } else {
                                // Reset first broadcasts the empty term, then reruns the four
                                // requests with it, using the same sizes as initView.
                                contents = "";
                                MessageEvent messageEvent = new MessageEvent();
                                messageEvent.contents = contents;
                                EventBus.getDefault().post(messageEvent);
                                declarePresenter.request(1, 5, contents);
                                certificatePresenter.request(1, 5, contents);
                                productPresenter.request(1, 3, contents);
                                firmPresenter.request(1, 5, contents);
                                mFloatMenu.hide();
                                mFloatMenu.show();
                            }


                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                });
    }


    /**
     * Has the single-View-parameter shape that layout onClick attributes call. It opens the
     * introduction page with no token in the URL.
     */
    public void introAction(View view) {
        if (NoFastClickUtils.isFastClick()) {
            MyToast.showMessage(HomeActivity.this, "请勿重复点击！！！");
        } else {
            String url = NetWorkManager.HOST_VUE + "/introduction";
            Intent intent = new Intent(HomeActivity.this, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "CRCC简介");
            startActivity(intent);
        }


    }

    /**
     * Opens AfficheActivity through BaseActivity's intent helper, behind the same fast-click
     * guard.
     */
    public void afficheAction(View view) {
        if (NoFastClickUtils.isFastClick()) {
            MyToast.showMessage(HomeActivity.this, "请勿重复点击！！！");
        } else {
            intent(AfficheActivity.class);
        }
    }

    public void infoAction(View view) {
        if (NoFastClickUtils.isFastClick()) {
            MyToast.showMessage(HomeActivity.this, "请勿重复点击！！！");
        } else {
            // Appends the stored token, so a token xyz gives HOST_VUE followed by
            // /reviewersEvaluationList?token=xyz.
            String url = NetWorkManager.HOST_VUE + "/reviewersEvaluationList" + "?" + "token=" + MySp.getUser(HomeActivity.this).getToken();
            Intent intent = new Intent(HomeActivity.this, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "审核评价");
            startActivity(intent);
        }
    }

    public void rulerAction(View view) {
        if (NoFastClickUtils.isFastClick()) {
            MyToast.showMessage(HomeActivity.this, "请勿重复点击！！！");
        } else {
            // Builds its URL the same way as infoAction, but for the product rules page.
            String url = NetWorkManager.HOST_VUE + "/productRules" + "?" + "token=" + MySp.getUser(HomeActivity.this).getToken();
            Intent intent = new Intent(HomeActivity.this, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "规则目录");
            startActivity(intent);
        }
    }

    /**
     * Adds all three fragments to the same frame once and switches between them with hide/show, so
     * each keeps its state across tab changes. The certificate tab starts visible.
     */
    private void initnav() {
        certificateFragment = new CertificateFragment();
        productFragment = new ProductFragment();
        firmFragment = new FirmFragment();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame, certificateFragment);
        fragmentTransaction.add(R.id.frame, productFragment);
        fragmentTransaction.add(R.id.frame, firmFragment);
        fragmentTransaction.hide(productFragment);
        fragmentTransaction.hide(firmFragment);
        fragmentTransaction.commit();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A transaction can be committed only once, so each check change opens a new one.
                // It hides all three fragments, then shows only the chosen one.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(certificateFragment);
                fragmentTransaction.hide(productFragment);
                fragmentTransaction.hide(firmFragment);
                switch (checkedId) {
                    case R.id.btn1:
                        // The checked tab gets the blue text color and its underline view. The
                        // other tabs turn gray and their underlines become INVISIBLE, so they keep
                        // their space in the layout.
                        btn1.setTextColor(Color.parseColor("#FF158BFE"));
                        btn2.setTextColor(Color.parseColor("#333333"));
                        btn3.setTextColor(Color.parseColor("#333333"));
                        fragmentTransaction.show(certificateFragment).commit();
                        viewBtn1.setVisibility(View.VISIBLE);
                        viewBtn2.setVisibility(View.INVISIBLE);
                        viewBtn3.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.btn2:
                        btn1.setTextColor(Color.parseColor("#333333"));
                        btn2.setTextColor(Color.parseColor("#FF158BFE"));
                        btn3.setTextColor(Color.parseColor("#333333"));
                        fragmentTransaction.show(productFragment).commit();
                        viewBtn1.setVisibility(View.INVISIBLE);
                        viewBtn2.setVisibility(View.VISIBLE);
                        viewBtn3.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.btn3:
                        btn1.setTextColor(Color.parseColor("#333333"));
                        btn2.setTextColor(Color.parseColor("#333333"));
                        btn3.setTextColor(Color.parseColor("#FF158BFE"));
                        fragmentTransaction.show(firmFragment).commit();
                        viewBtn1.setVisibility(View.INVISIBLE);
                        viewBtn2.setVisibility(View.INVISIBLE);
                        viewBtn3.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Lazily builds the bottom dialog on first use, then shows it on this and every later call.
     */
    public void showDialog() {

        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();

    }

    /**
     * Builds a bottom-anchored dialog. Clicking cityName stores isCheck as true and clicking
     * tv_cancel stores it as false; both then dismiss the dialog.
     */
    private void initShareDialog() {

        mShareDialog = new Dialog(HomeActivity.this, R.style.BaseDialog);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        android.view.Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BaseDialog);
        window.setBackgroundDrawableResource(R.drawable.yuanjiao);
        View view = View.inflate(HomeActivity.this, R.layout.lay_share, null);

        // These attributes belong to the activity's window, not the dialog's; the dialog itself is
        // sized by setLayout at the end of this method.
        Window window1 = this.getWindow();
        WindowManager.LayoutParams params = window1.getAttributes();
        params.width = window1.getWindowManager().getDefaultDisplay().getWidth();
        window1.setAttributes(params);
        // The dialog is shown here before its content view is set, and showDialog calls show again
        // right after this method returns.
        mShareDialog.show();

        view.findViewById(R.id.cityName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check keeps a second tap from writing the flag again after the
                // dialog has closed.
                if (mShareDialog != null && mShareDialog.isShowing()) {
                    MySp.putBoolean(HomeActivity.this, "isCheck", true);
                    mShareDialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareDialog != null && mShareDialog.isShowing()) {
                    MySp.putBoolean(HomeActivity.this, "isCheck", false);
                    mShareDialog.dismiss();
                }
            }
        });
        // Content is set after the listeners are attached to its views, then the window is
        // stretched to full width and wrapped to content height.
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Gives the banner a one-item page list. BannerViewHolder ignores the page data and always
     * loads crcc_banner.
     */
    private void initbanner() {
        // Paused while the pages are set; onResume starts the carousel again.
        banner.pause();
        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                MyToast.showMessage(HomeActivity.this, "click page:" + position);
            }
        });
        List<Integer> mDatas = new ArrayList<>();
        mDatas.add(R.drawable.bg_intro_pc);
        banner.setPages(mDatas, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
    }

    /**
     * Teardown hook from BaseActivity. It unregisters from EventBus, unbinds each presenter,
     * cancels the version checker's tasks and resets mesno.
     */
    @Override
    protected void destoryData() {
        EventBus.getDefault().unregister(this);
        if (loginPresenter != null) {
            loginPresenter.unBind();
        }
        if (pDialog != null) {
            pDialog.cancel();
        }
        if (mFloatMenu != null) {
            mFloatMenu.destoryFloat();
        }

        declarePresenter.unBind();
        productPresenter.unBind();
        updateVersionPresenter.unBind();
        unreadNumPresenter.unBind();
        certificatePresenter.unBind();
        firmPresenter.unBind();
        // Cancels any version-check work still pending in the shared AllenVersionChecker instance.
        AllenVersionChecker.getInstance().cancelAllMission();
        mesno = 0;


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }


    /**
     * Static, so it holds no reference to the activity; it works only with the Context the banner
     * passes in.
     */
    public static class BannerViewHolder implements MZViewHolder<Integer> {
        private ImageView mImageView;
        private ImageView mSmallImage;
        private TextView mBannerText;


        /**
         * Inflates one page and keeps its three views for onBind; only mImageView is used
         * afterwards.
         */
        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.bannwer_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            mSmallImage = view.findViewById(R.id.banner_small);
            mBannerText = view.findViewById(R.id.banner_text);
            return view;
        }

        /**
         * Position and data are ignored: every page loads the same drawable and opens the
         * introduction page on click.
         */
        @Override
        public void onBind(final Context context, int position, Integer data) {
            // 数据绑定
            Glide.with(context)
                    .load(R.drawable.crcc_banner)
                    .into(mImageView);

            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoFastClickUtils.isFastClick()) {
                        MyToast.showMessage(context, "请勿重复点击！！！");
                    } else {
                        String url = NetWorkManager.HOST_VUE + "/introduction";
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "CRCC简介");
                        context.startActivity(intent);
                    }


                }
            });

        }
    }

    /**
     * Opens MyActivity behind the fast-click guard.
     */
    public void myClick(View view) {
        if (NoFastClickUtils.isFastClick()) {
            MyToast.showMessage(HomeActivity.this, "请勿重复点击！！！");
        } else {
            intent(MyActivity.class);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止轮播
        banner.pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        banner.start();
        // mesno counts successful unread-count responses. It is 0 until the first answer requested
        // in initView arrives, so the resume that follows creation does not ask again.
        if (mesno > 0) {
            unreadNumPresenter.request();
        }

    }

    int mesno;

    /**
     * Opens MessageActivity with a tasks-and-news URL that carries the token. When getToken
     * returns null, only a network-error toast is shown.
     */
    public void messageClick(View view) {
        if (MySp.getUser(HomeActivity.this).getToken() != null) {
            if (NoFastClickUtils.isFastClick()) {
                MyToast.showMessage(HomeActivity.this, "请勿重复点击！！！");
            } else {
                Intent intent = new Intent(HomeActivity.this, MessageActivity.class);
                intent.putExtra("url", NetWorkManager.HOST_VUE + "/tasksAndNews" + "?" + "token=" + MySp.getUser(HomeActivity.this).getToken());
                startActivity(intent);
            }
        } else {
            MyToast.showMessage(HomeActivity.this, "网络异常！！！");
        }

    }


    /**
     * Parses both strings with the same pattern and takes the whole hours between them. A gap of 1
     * h 59 min 59 s is 7,199,000 ms, which divides to 1, so there is no login; exactly 2 h is
     * 7,200,000 ms, which gives 2 and triggers one.
     */
    private void TimeCompare(String strTime1, String strTime2) {
        DateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date begin = dfs.parse(strTime1);
            Date end = dfs.parse(strTime2);

            long between = (end.getTime() - begin.getTime());//得到两者的毫秒数
            // Long division truncates, and a stored time later than now gives a negative or zero
            // hour count, so no re-login happens.
            long hour = between / (1000 * 60 * 60);//转换成小时

            if (hour >= 2) {
                Log.v("hi", "大于两小时");
                String username = MySp.getString(HomeActivity.this, "username");
                String password = MySp.getString(HomeActivity.this, "password");
                // The answer goes to LoginCall, which either refreshes the stored user or sends
                // the user back to LoginActivity.
                loginPresenter = new LoginPresenter(new LoginCall());
                loginPresenter.request(username, password);
            } else {
                Log.v("hi", "小于两小时");
            }

        } catch (ParseException e) {
            // A string that doesn't match the pattern only has its stack trace printed; no login
            // is attempted.
            e.printStackTrace();
        }
    }


    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long firstClick;

    // 比较两次按返回键的时间差，实现双击退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the default handler never finishes the
        // activity; other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onAppExit();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Two back presses within 2000 ms finish the activity. Presses at 0 and 1500 ms exit; presses
     * at 0 and 2500 ms show the toast again and restart the window.
     */
    public void onAppExit() {
        if (System.currentTimeMillis() - firstClick > 2000) {
            firstClick = System.currentTimeMillis();
            Toast.makeText(HomeActivity.this, "再按一次退出", Toast.LENGTH_LONG).show();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }


    }

    /**
     * Shows a notice rather than an installer. It reacts to any difference between the server's
     * versionCode string and the app's version name, higher or lower.
     */
    private class UpdateVersionCall implements DataCall<Result<UpdateVerBean>> {
        private UpdateVerBean updateVerBean;

        @Override
        public void success(Result<UpdateVerBean> data) {
            updateVerBean = data.getData();

            // For example, a server value 1.2 against an installed 1.1 shows a dialog naming V1.2;
            // equal strings show nothing.
            if (updateVerBean != null && !updateVerBean.getVersionCode().equals(HomeActivity.this.getAppVersionName())) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                View dialogView = View.inflate(HomeActivity.this, R.layout.dialog_ts, null);
                builder.setView(dialogView);
                final AlertDialog dialog = builder.create();
                dialog.setTitle("系统提示");
                dialog.setMessage("系统检测到最新版本V" + updateVerBean.getVersionCode() + "\n请去“个人中心->检测更新”进行升级.");
                Button btn = dialogView.findViewById(R.id.dialog_ts);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.x = -20; // 新位置X坐标
                lp.y = -90; // 新位置Y坐标
                dialogWindow.setAttributes(lp);
                dialog.show();

            }
        }

        @Override
        public void fail(ApiException e) {

        }

        private UIData crateUIData(String url) {
            UIData uiData = UIData.create();
            uiData.setTitle(getString(R.string.update_title));
            uiData.setDownloadUrl(url);
            uiData.setDownloadUrl("http://test.example/1_1.apk");
            uiData.setContent(getString(R.string.updatecontent));
            return uiData;
        }

    }

    /**
     * Writes the total into txNumber and keeps only the first three items for the adapter. It then
     * runs the remember-password prompt check.
     */
    private class DeclareCall implements DataCall<Result<DeclareBean>> {
        @Override
        public void success(Result<DeclareBean> data) {
            declarelist.clear();
            txNumber.setText(data.getData().getTotal() + "");
            List<DeclareBean.ListBean> declarelist1 = data.getData().getList();
            // Five items keep items 0, 1 and 2; two items keep both; an empty list keeps none.
            if (declarelist1.size() > 2) {
                declarelist.add(declarelist1.get(0));
                declarelist.add(declarelist1.get(1));
                declarelist.add(declarelist1.get(2));
            } else {
                declarelist.addAll(declarelist1);
            }
            declareAdapter.addAll(declarelist);
            // When isOpenRememb is 1, the prompt dialog appears once per username, with the flag
            // stored under the username itself as the key. Otherwise the stored password is
            // removed.
            if (MySp.getInt(HomeActivity.this, "isOpenRememb") == 1) {
                String username = MySp.getString(HomeActivity.this, "username");
                boolean isCheck = MySp.getBoolean(HomeActivity.this, username);
                if (!isCheck) {
                    HomeActivity.this.showDialog();
                    MySp.putBoolean(HomeActivity.this, username, true);
                }
            } else {
                MySp.remove(HomeActivity.this, "password");
            }
        }

        @Override
        public void fail(ApiException e) {

        }

    }

    /**
     * Puts the product total into the second tab label, so 12 gives 企业产品(12), and stores it under
     * cp.
     */
    private class ProductNumCall implements DataCall<Result<ProductBean>> {
        @Override
        public void success(Result<ProductBean> data) {
            btn2.setText("企业产品(" + data.getData().getTotal() + ")");
            MySp.putInt(HomeActivity.this, "cp", data.getData().getTotal());

        }

        @Override
        public void fail(ApiException e) {

        }

    }

    private class CertificateCall implements DataCall<Result<CertificateBean>> {
        @Override
        public void success(Result<CertificateBean> data) {
            // Every level is null-checked, so a partial answer leaves the tab label and the stored
            // zs count as they were.
            if (data != null && data.getData() != null && data.getData().getList() != null) {
                btn1.setText("企业证书(" + data.getData().getTotal() + ")");
                MySp.putInt(HomeActivity.this, "zs", data.getData().getTotal());
            }
        }

        @Override
        public void fail(ApiException e) {
        }
    }

    /**
     * Writes the firm total into the third tab label as 生产厂商(n) and stores it under cs, but only
     * when the list is present.
     */
    private class FirmCall implements DataCall<Result<FirmBean>> {
        @Override
        public void success(Result<FirmBean> data) {
            if (data.getData().getList() != null) {
                btn3.setText("生产厂商" + data.getData().getTotal() + "");
                btn3.setText("生产厂商(" + data.getData().getTotal() + ")");
                MySp.putInt(HomeActivity.this, "cs", data.getData().getTotal());
            }
        }

        @Override
        public void fail(ApiException e) {
        }
    }


    /**
     * Hides the badge for a null or "0" count and otherwise shows the string as given. mesno goes
     * up on every success, whatever the count.
     */
    private class UnreadNumCall implements DataCall<Result<UnreadNumBean>> {
        @Override
        public void success(Result<UnreadNumBean> data) {
            if ((data.getData().getUnreadNum() == null) || (data.getData().getUnreadNum().equals("0"))) {
                txMesnum.setVisibility(View.GONE);
            } else {
                txMesnum.setVisibility(View.VISIBLE);
                txMesnum.setText(data.getData().getUnreadNum());
            }
            mesno++;
        }

        @Override
        public void fail(ApiException e) {

        }
    }


    /**
     * On code 200 it stores the new user, marks the session as logged in and runs the same
     * remember-password logic as DeclareCall. Any other code clears the user, marks the session as
     * logged out, opens LoginActivity and finishes this screen.
     */
    private class LoginCall implements DataCall<Result<LoginBean>> {
        @Override
        public void success(Result<LoginBean> data) {
            if (data.getCode() == 200) {

                LoginBean bean = data.getData();
                MySp.setUser(HomeActivity.this, bean);
                int isOpenRememb = bean.getIsOpenRememb();
                MySp.setLogin(HomeActivity.this, true);
                if (isOpenRememb == 1) {
                    String username = MySp.getString(HomeActivity.this, "username");
                    boolean isCheck = MySp.getBoolean(HomeActivity.this, username);
                    if (!isCheck) {
                        HomeActivity.this.showDialog();
                        MySp.putBoolean(HomeActivity.this, username, true);
                    }
                } else {
                    MySp.remove(HomeActivity.this, "password");
                }
            } else {
                MySp.setUser(HomeActivity.this, new LoginBean());
                MySp.setLogin(HomeActivity.this, false);
                HomeActivity.this.intent(LoginActivity.class);
                HomeActivity.this.finish();
            }
        }

        /**
         * A failed request changes nothing, so the current session and screen stay as they were.
         */
        @Override
        public void fail(ApiException e) {

        }
    }
}
