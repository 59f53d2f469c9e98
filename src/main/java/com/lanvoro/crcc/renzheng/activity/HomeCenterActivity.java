/*
 * Home screen that shows the user's approval tasks and a row of navigation entries, and runs a few
 * server calls when it opens. initView re-logs in when the stored login time is old enough, builds
 * the views, and starts the task-list, version and personal-settings requests. Each presenter
 * reports back to one inner DataCall class, which updates the views or MySp. The task list reloads
 * through the empty panel, the refresh label or an event-bus string. The loading dialog in the
 * shared dialog field is created by refreshAction and dismissed by TaskListCall or onDestroy.
 */
package com.lanvoro.crcc.renzheng.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.center.TaskActivity;
import com.lanvoro.crcc.renzheng.activity.company.SceneSurveyActivity;
import com.lanvoro.crcc.renzheng.adapter.center.MyExtendableListViewAdapter;
import com.lanvoro.crcc.renzheng.adapter.center.NavAdapter;
import com.lanvoro.crcc.renzheng.bean.LoginBean;
import com.lanvoro.crcc.renzheng.bean.PersonalBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.bean.TaskBean;
import com.lanvoro.crcc.renzheng.bean.UpdateVerBean;
import com.lanvoro.crcc.renzheng.presenter.LoginPresenter;
import com.lanvoro.crcc.renzheng.presenter.PersonalPresenter;
import com.lanvoro.crcc.renzheng.presenter.TaskListPresenter;
import com.lanvoro.crcc.renzheng.presenter.UpdateVersionPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.lanvoro.crcc.renzheng.utils.util.NoFastClickUtils;
import com.lanvoro.crcc.renzheng.view.NestedExpandaleListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCenterActivity extends BaseActivity {

    @BindView(R.id.tx_title)
    TextView txTitle;

    @BindView(R.id.tx_item)
    TextView txItem;

    @BindView(R.id.edl_task)
    ExpandableListView edlTask;

    @BindView(R.id.tx_all)
    TextView txAll;

    @BindView(R.id.img_all)
    ImageView imgAll;

    @BindView(R.id.btn_left)
    Button btnLeft;

    @BindView(R.id.btn_right)
    Button btnRight;

    @BindView(R.id.ll_none)
    LinearLayout llNone;

    @BindView(R.id.rc_nav)
    RecyclerView rcNav;

    @BindView(R.id.hint)
    TextView hint;

    @BindView(R.id.ll_intro)
    LinearLayout llIntro;

    @BindView(R.id.ll_ruler)
    LinearLayout llRuler;

    @BindView(R.id.refresh)
    TextView refresh;

    /**
     * Drawable ids for NavAdapter: five fixed entries, plus a sixth when the stored isOpenConsult
     * flag is 1.
     */
    private List<Integer> imglist;
    /**
     * The same R.id.edl_task view as edlTask, looked up again as NestedExpandaleListView; the two
     * references are used interchangeably for visibility.
     */
    private NestedExpandaleListView expandableListView;
    private MyExtendableListViewAdapter myExtendableListViewAdapter;

    private TaskListPresenter taskListPresenter;
    private PersonalPresenter personalPresenter;

    /**
     * mShareDialog is built once, lazily, and then reused; dialog is the loading dialog, replaced
     * on every refreshAction.
     */
    private Dialog mShareDialog, dialog;
    private LoginPresenter loginPresenter;
    private UpdateVersionPresenter updateVersionPresenter;
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always fall
     * outside the two-second window.
     */
    private long firstClick;

    private DownloadBuilder builder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Turns off the base class's swipe-back gesture on this screen.
        getSwipeBackLayout().setEnableGesture(false);
        // Formatted with the same pattern used to parse the stored login time, so TimeCompare can
        // read both strings with one format.
        String nowDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        String logintime = MySp.getString(this, "logindate1");
        // Only compares when a login time has been stored; an empty value skips the re-login check
        // entirely.
        if (!logintime.equals("") && !TextUtils.isEmpty(logintime)) {
            TimeCompare(logintime, nowDate);
        }
        txTitle.setText(MySp.getUser(this).getName());
        initmenu();
        initExpanList();
        onClick();
        // Both requests go out on every start; their results arrive later in UpdateVersionCall and
        // PersonalCall.
        updateVersionPresenter = new UpdateVersionPresenter(new UpdateVersionCall());
        updateVersionPresenter.request("android");
        personalPresenter = new PersonalPresenter(new PersonalCall());
        personalPresenter.request(MySp.getUser(this).getId());
    }

    private void onClick() {
        llNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the task list directly, with no loading dialog and no fast-click guard.
                taskListPresenter.request(MySp.getUser(HomeCenterActivity.this).getId());
            }
        });

        txAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap soon after the previous one only shows a toast, so the task screen cannot
                // be opened twice.
                if (NoFastClickUtils.isFastClick()) {
                    MyToast.showMessage(HomeCenterActivity.this, "请勿重复点击！！！");
                } else {
                    intent(TaskActivity.class);
                }
            }
        });

        imgAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isFastClick()) {
                    MyToast.showMessage(HomeCenterActivity.this, "请勿重复点击！！！");
                } else {
                    intent(TaskActivity.class);
                }
            }
        });

        llIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoFastClickUtils.isFastClick()) {
                    MyToast.showMessage(HomeCenterActivity.this, "请勿重复点击！！！");
                } else {
                    // The introduction page is a web page on HOST_VUE, shown in WebActivity with
                    // the url and title extras.
                    String url = NetWorkManager.HOST_VUE + "/introduction";
                    Intent intent = new Intent(HomeCenterActivity.this, WebActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "CRCC简介");
                    startActivity(intent);
                }
            }
        });

        //刷新
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipped while finishing, because refreshAction creates and shows a Dialog on
                // this activity.
                if (!isFinishing())
                    refreshAction();
            }
        });
    }

    private void initExpanList() {
        expandableListView = findViewById(R.id.edl_task);
        myExtendableListViewAdapter = new MyExtendableListViewAdapter(this);
        expandableListView.setAdapter(myExtendableListViewAdapter);

        // First task-list load; the result goes to TaskListCall, which fills
        // myExtendableListViewAdapter.
        taskListPresenter = new TaskListPresenter(new TaskListCall());
        taskListPresenter.request(MySp.getUser(this).getId());


    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initmenu() {

        imglist = new ArrayList<>();
        imglist.add(R.drawable.btn_approve_or);
        imglist.add(R.drawable.btn_company);
        imglist.add(R.drawable.btn_project);
        imglist.add(R.drawable.btn_certificate);
        imglist.add(R.drawable.btn_specialty);
        NavAdapter navAdapter = new NavAdapter(this, imglist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A sixth icon is added only when the stored flag is exactly 1; any other value, including
        // a missing one, keeps five.
        int isOpenConsult = MySp.getInt(this, "isOpenConsult");
        if (isOpenConsult == 1) {
            imglist.add(R.drawable.btn_affiche2);
            navAdapter.notifyDataSetChanged();
        }
        rcNav.setLayoutManager(layoutManager);
        rcNav.setAdapter(navAdapter);
        // Scrolling recolours btnLeft and btnRight as a direction marker. For example, dx = 12
        // highlights the right button, while dx = -5 or 0 highlights the left one.
        rcNav.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    btnRight.setBackgroundColor(Color.parseColor("#FF1188FF"));
                    btnLeft.setBackgroundColor(Color.parseColor("#FFEBEBEB"));
                } else {
                    btnLeft.setBackgroundColor(Color.parseColor("#FF1188FF"));
                    btnRight.setBackgroundColor(Color.parseColor("#FFEBEBEB"));
                }
            }
        });
    }


    private void showDialog() {
        // The dialog is built on the first call only; later calls just show the existing instance.
        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();
    }

    /**
     * Builds a bottom-anchored dialog from lay_share. Its cityName button stores isCheck as true
     * and tv_cancel stores it as false; both buttons then dismiss the dialog. Each button acts
     * only while the dialog is showing.
     */
    private void initShareDialog() {
        mShareDialog = new Dialog(this, R.style.BaseDialog);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);

        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BaseDialog);
        window.setBackgroundDrawableResource(R.drawable.yuanjiao);
        View view = View.inflate(this, R.layout.lay_share, null);

        // This is the activity's own window, not the dialog's: its width is set to the display
        // width, while the dialog's size is set by setLayout below.
        Window window1 = this.getWindow();


        WindowManager.LayoutParams wl = window1.getAttributes();

        wl.width = window1.getWindowManager().getDefaultDisplay().getWidth();
        window1.setAttributes(wl);
        mShareDialog.show();
        view.findViewById(R.id.cityName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareDialog != null && mShareDialog.isShowing()) {
                    MySp.putBoolean(HomeCenterActivity.this, "isCheck", true);
                    mShareDialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareDialog != null && mShareDialog.isShowing()) {
                    MySp.putBoolean(HomeCenterActivity.this, "isCheck", false);
                    mShareDialog.dismiss();
                }
            }

        });
        // The content view is set after show(), and the dialog then spans the full width with a
        // wrap-content height.
        window.setContentView(view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void destoryData() {
        // All three presenters are created in initView, so this relies on initView having run.
        // loginPresenter exists only if TimeCompare started a re-login, hence the null check.
        taskListPresenter.unBind();
        updateVersionPresenter.unBind();
        personalPresenter.unBind();
        if (loginPresenter != null) {
            loginPresenter.unBind();
        }
        // Stops any pending work in the version checker so it does not run after the screen is
        // gone.
        AllenVersionChecker.getInstance().cancelAllMission();
    }


    public void messageClick(View view) {
        // A missing token is treated as a network error; otherwise the token and user id are
        // passed as query parameters in the news-list URL opened in MessageActivity.
        if (MySp.getUser(this).getToken() != null) {
            if (NoFastClickUtils.isFastClick()) {
                MyToast.showMessage(this, "请勿重复点击！！！");
            } else {
                Intent intent = new Intent(this, MessageActivity.class);
                intent.putExtra("url", NetWorkManager.HOST_VUE + "/newsList?token=" + MySp.getUser(this).getToken() + "&userId=" + MySp.getUser(this).getId());
                startActivity(intent);
            }
        } else {
            MyToast.showMessage(this, "网络异常！！！");
        }
    }

    public void myClick(View view) {
        if (NoFastClickUtils.isFastClick()) {
            MyToast.showMessage(this, "请勿重复点击！！！");
        } else {
            intent(MyCenterActivity.class);
        }
    }

    /**
     * Receives task-list results. The loading dialog is dismissed on both success and failure, so
     * refreshAction never leaves it on screen.
     */
    private class TaskListCall implements DataCall<Result<List<TaskBean>>> {

        @Override
        public void success(Result<List<TaskBean>> data) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Only code 200 with a non-empty list fills the view; any other code, null data or an
            // empty list falls through to the empty panel.
            if (data.getCode() == 200 && data.getData() != null && !data.getData().isEmpty()) {
                List<TaskBean> taskBeanList = data.getData();
                if (taskBeanList.size() == 0) {
                    llNone.setVisibility(View.VISIBLE);
                    expandableListView.setVisibility(View.GONE);
                    hint.setText("当前无审批任务");

                } else {
                    llNone.setVisibility(View.GONE);
                    edlTask.setVisibility(View.VISIBLE);

                    myExtendableListViewAdapter.addAll(taskBeanList);
                    // Opens the first group; the non-empty check above guarantees group 0 exists.
                    expandableListView.expandGroup(0);

                    // The count shown is the sum of each group's modelList size, not the number of
                    // groups. For example, groups with 3 and 2 models give 5.
                    int i = 0;
                    for (int k = 0; k < taskBeanList.size(); k++) {
                        i += taskBeanList.get(k).getModelList().size();
                    }
                    txItem.setText("共" + i + "条");
                }
            } else {
                llNone.setVisibility(View.VISIBLE);
                expandableListView.setVisibility(View.GONE);
                hint.setText("当前无审批任务");
            }
        }

        @Override
        public void fail(ApiException e) {
            // On failure only the dialog is closed; the list and the empty panel keep their
            // previous state.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


    // Logs in again with the stored account when the last login is at least two hours old
    private void TimeCompare(String strTime1, String strTime2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date logindate = simpleDateFormat.parse(strTime1);
            Date nowdate = simpleDateFormat.parse(strTime2);
            long diff = nowdate.getTime() - logindate.getTime();
            // Integer division truncates to whole hours. A gap of 1 h 59 min gives 1 and skips the
            // login, while 2 h 0 min gives 2 and triggers it. A negative gap, when the clock went
            // backwards, never triggers it.
            long hours = diff / (1000 * 60 * 60);
            if (hours >= 2) {
                Log.v("hi", "大于两小时");

                String account = MySp.getString(HomeCenterActivity.this, "username");
                String pwd = MySp.getString(HomeCenterActivity.this, "password");
                // Assigning the field here is what lets destoryData find and unbind this
                // presenter.
                loginPresenter = new LoginPresenter(new LoginCall());
                loginPresenter.request(account, pwd);
            } else {
                Log.v("hi", "小于两小时");
            }

        } catch (ParseException e) {
            // An unparsable date only prints the trace, so no re-login happens.
            e.printStackTrace();
        }

    }

    /**
     * Handles the background re-login. A 200 replaces the stored user and marks the user logged
     * in. Any other code clears the user with an empty LoginBean, opens LoginActivity and closes
     * this screen. A network failure leaves the stored user untouched.
     */
    private class LoginCall implements DataCall<Result<LoginBean>> {
        @Override
        public void success(Result<LoginBean> data) {
            if (data.getCode() == 200) {
                LoginBean loginBean = data.getData();
                MySp.setUser(HomeCenterActivity.this, loginBean);
                MySp.setLogin(HomeCenterActivity.this, true);
            } else {
                MySp.setUser(HomeCenterActivity.this, new LoginBean());
                MySp.setLogin(HomeCenterActivity.this, false);
                intent(LoginActivity.class);
                finish();
            }
        }

        @Override
        public void fail(ApiException e) {
        }
    }


    /**
     * Event-bus handler run on the main thread; only an exact match of this string triggers a
     * reload, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String str) {
        if (str.equals("刷新")) {
            refreshAction();
        }
    }

    /**
     * Shows a fresh loading dialog and requests the task list after 500 ms. TaskListCall closes
     * the dialog when the result or failure arrives.
     */
    public void refreshAction() {
        if (NoFastClickUtils.isFastClick()) {
            MyToast.showMessage(this, "请勿重复点击！！！");
        } else {
            View inflate = View.inflate(this, R.layout.dialog_loading, null);
            dialog = new Dialog(this);
            dialog.setContentView(inflate);
            dialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    taskListPresenter.request(MySp.getUser(HomeCenterActivity.this).getId());
                }
            }, 500);
        }
    }

    public void chartAction(View v) {
        if (NoFastClickUtils.isFastClick()) {
            MyToast.showMessage(this, "请勿重复点击！！！");
        } else {
            intent(SceneSurveyActivity.class);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onAppExit();
            return true;
        } else
            return false;
    }

    /**
     * Requires two back presses within 2000 ms. For example, a press at t=10000 shows the toast
     * and sets firstClick. A second press at 11500 is 1500 ms later and finishes; at 12500 the gap
     * is 2500 ms, so the toast shows again and firstClick resets.
     */
    public void onAppExit() {
        if ((System.currentTimeMillis() - firstClick) > 2000) {
            firstClick = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_LONG).show();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog still on screen, since a dialog showing when its activity is
        // destroyed leaks its window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Compares the server's versionCode string with getAppVersionName() by plain string equality,
     * so any difference, older or newer, shows the prompt. The local dialog here shadows the outer
     * dialog field and never touches the loading dialog.
     */
    private class UpdateVersionCall implements DataCall<Result<UpdateVerBean>> {

        private UpdateVerBean updateVerBean;

        @Override
        public void success(Result<UpdateVerBean> data) {
            updateVerBean = data.getData();
            if (updateVerBean != null && !updateVerBean.getVersionCode().equals(getAppVersionName())) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(HomeCenterActivity.this);
                View dialogView = View.inflate(HomeCenterActivity.this, R.layout.dialog_ts, null);
                builder.setView(dialogView);
                final AlertDialog dialog = builder.create();
                dialog.setTitle("系统提示");
                dialog.setMessage("系统检测到最新版本V" + updateVerBean.getVersionCode() + "\n" + "请去“个人中心->检测更新”进行升级.");

                Button dialog_ts = dialogView.findViewById(R.id.dialog_ts);
                dialog_ts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // Shifts the prompt 20 px left and 90 px up from where the window's gravity would
                // place it.
                params.x = -20;
                params.y = -90;
                window.setAttributes(params);
                dialog.show();
            }
        }

        @Override
        public void fail(ApiException e) {

        }

        /**
         * Wraps a download URL and the update_title string into the version checker's UIData.
         */
        private UIData crateUIData(String downloadUrl) {
            UIData uiData = UIData.create();
            uiData.setTitle(getString(R.string.update_title));
            uiData.setDownloadUrl(downloadUrl);
            return uiData;
        }
    }

    /**
     * Receives the user's settings. It stores isOpenRememb and, when that is 1, shows the share
     * dialog once per account; otherwise it removes the stored password. myDesk equal to "1" shows
     * llRuler, and any other value hides it.
     */
    private class PersonalCall implements DataCall<Result<PersonalBean>> {

        @Override
        public void success(Result<PersonalBean> data) {
            PersonalBean personalBean = data.getData();
            int isOpenRememb = personalBean.getIsOpenRememb();
            MySp.putInt(HomeCenterActivity.this, "isOpenRememb", isOpenRememb);
            if (isOpenRememb == 1) {
                String account = MySp.getString(HomeCenterActivity.this, "username");
                // The account name itself is the boolean key, so the dialog appears only the first
                // time for each account on this device.
                if (!MySp.getBoolean(HomeCenterActivity.this, account)) {
                    showDialog();
                    MySp.putBoolean(HomeCenterActivity.this, account, true);
                }
            } else {
                MySp.remove(HomeCenterActivity.this, "password");
            }
            String myDesk = personalBean.getMyDesk();
            if (myDesk.equals("1")) {
                llRuler.setVisibility(View.VISIBLE);
            } else {
                llRuler.setVisibility(View.GONE);
            }
        }

        @Override
        public void fail(ApiException e) {

        }
    }
}
