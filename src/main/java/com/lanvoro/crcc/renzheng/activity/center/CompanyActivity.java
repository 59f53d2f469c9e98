/*
 * Shows one company, chosen by the "id" string extra. One info request fills the header fields and
 * the contact list, and a certificate list is filled page by page each time the scroll view
 * reaches its bottom. initView starts both presenter requests and only then creates the two
 * adapters, so the callbacks, which write into those adapters, must not run before initView
 * returns. The page counter is shared: the scroll listener raises it before asking for the next 20
 * rows, and CompanyCall.fail lowers it. destoryData unbinds both presenters.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.ContactsAdapter;
import com.lanvoro.crcc.renzheng.adapter.center.CompanyCerAdapter;
import com.lanvoro.crcc.renzheng.bean.CompanyBean;
import com.lanvoro.crcc.renzheng.bean.QyIncInfoBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.CompanyPresenter;
import com.lanvoro.crcc.renzheng.presenter.QyIncInfoPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.lanvoro.crcc.renzheng.view.NestedExpandaleListView;

import java.util.ArrayList;
import java.util.List;

public class CompanyActivity extends BaseActivity {


    @BindView(R.id.tx_company)
    TextView txCompany;
    @BindView(R.id.tx_incScale)
    TextView txIncScale;
    @BindView(R.id.tx_occ)
    TextView txOcc;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tx_person)
    TextView txPerson;
    @BindView(R.id.tx_money_number)
    TextView txMoneyNumber;
    @BindView(R.id.tx_nature)
    TextView txNature;
    @BindView(R.id.tx_country)
    TextView txCountry;
    @BindView(R.id.tx_areaName)
    TextView txAreaName;
    @BindView(R.id.tx_person_number)
    TextView txPersonNumber;
    @BindView(R.id.tx_registerAddr)
    TextView txRegisterAddr;// 注册地址
    @BindView(R.id.tx_address)
    TextView txAddress;
    @BindView(R.id.tx_qualityname)
    TextView txQualityname;
    @BindView(R.id.call)
    ImageView call;
    @BindView(R.id.tx_qualitymobile)
    TextView txQualitymobile;
    @BindView(R.id.btn_message_down)
    CheckBox btnMessageDown;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.rc_message)
    RecyclerView rcMessage;
    @BindView(R.id.edl_cer)
    NestedExpandaleListView edlCer;
    @BindView(R.id.mnested)
    NestedScrollView mnested;

    private QyIncInfoPresenter infoPresenter;
    private ContactsAdapter contactsAdapter;
    /**
     * Company id from the launching intent. Every page request reuses it, so it stays the same for
     * the life of the screen.
     */
    private String id;
    /**
     * Body of the latest certificate page. Each success overwrites it, so it holds one page only,
     * never the list built up so far.
     */
    private CompanyBean companyBean;
    private CompanyPresenter companyPresenter;
    /**
     * Rows of the most recent non-empty page, the same list that was handed to
     * companyCerAdapter.addAll.
     */
    private List<CompanyBean.XmCertInfoModelListBean> xmCertInfoModelList;
    private CompanyCerAdapter companyCerAdapter;
    private List<CompanyBean.XmCertInfoModelListBean> groupList;

    /** 页数 */
    int page = 1;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is missing, and that null is passed as-is to
        // both requests.
        id = getIntent().getStringExtra("id");

        companyPresenter = new CompanyPresenter(new CompanyCall());
        // Loads the first certificate page, page 1 with 20 rows. Later pages come from the scroll
        // listener, which counts on from the page field's starting value of 1.
        companyPresenter.request(id, 1, 20);

        infoPresenter = new QyIncInfoPresenter(new InfoCall());
        infoPresenter.request(id, "");

        contactsAdapter = new ContactsAdapter(this);
        rcMessage.setLayoutManager(new LinearLayoutManager(this));
        // The contact list gets a vertical linear layout and starts with no rows. InfoCall adds
        // the contacts when the info response arrives.
        rcMessage.setAdapter(contactsAdapter);


        groupList = new ArrayList<>();

        companyCerAdapter = new CompanyCerAdapter(CompanyActivity.this);
        edlCer.setAdapter(companyCerAdapter);
        // The paging listener is installed after edlCer has its adapter, because every later page
        // is appended to that adapter.
        mRefrshLoad();


    }

    /**
     * Loads the next certificate page whenever the outer scroll view reaches its bottom, rather
     * than waiting for the list itself to signal its end.
     */
    private void mRefrshLoad() {
        mnested.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is where scrollY equals the content height minus the viewport height.
                // For example, 3000 px of content in a 1200 px view puts the bottom at scrollY
                // 1800. The test is an exact match, so only an event that lands on 1800 fires, and
                // each such landing sends a new request.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // The counter rises before the request is sent, so after page 1 from initView
                    // the requests go out as 2, 3 and so on.
                    page++;
                    Log.i(TAG, "BOTTOM SCROLL------滚动到底部！！！-----------" + "page=" + page);
                    companyPresenter.request(id, page, 20);
                }
            }
        });
    }

    /**
     * Handles each certificate page. A page with rows is appended to the list, and an empty page
     * tells the user that nothing more is left.
     */
    private class CompanyCall implements DataCall<Result<CompanyBean>> {
        @Override
        public void success(Result<CompanyBean> data) {
            companyBean = data.getData();
            // There are three cases. A non-empty list is appended. An empty list shows the
            // no-more-data toast. A null list does nothing at all.
            if (companyBean.getXmCertInfoModelList() != null && companyBean.getXmCertInfoModelList().size() > 0) {
                xmCertInfoModelList = companyBean.getXmCertInfoModelList();
                companyCerAdapter.addAll(xmCertInfoModelList);
            }else {
                if (companyBean.getXmCertInfoModelList() != null){
                    MyToast.showMessage(CompanyActivity.this,"加载完成，没有更多数据");
                }
            }

        }

        @Override
        public void fail(ApiException e) {
            // The page that failed is asked for again at the next bottom hit.
            page--;
            MyToast.showMessage(CompanyActivity.this, e.getDisplayMessage());
        }
    }

    /**
     * Fills the company header from the info response, wires the two dial targets and the
     * contact-list toggle, and hands the contacts to the RecyclerView.
     */
    private class InfoCall implements DataCall<Result<QyIncInfoBean>> {
        @Override
        public void success(Result<QyIncInfoBean> data) {
            final QyIncInfoBean searchingBeans = data.getData();
            txCompany.setText(searchingBeans.getIncName());
            txIncScale.setText(searchingBeans.getIncScale());
            // Some labels are built in code. The credit code gets a text prefix, the capital gets
            // a currency suffix (5000 becomes "5000人民币"), and the staff total gets a person
            // suffix.
            txOcc.setText("社会信用代码：" + searchingBeans.getOcc());
            txPerson.setText(searchingBeans.getAiPerson());
            txMoneyNumber.setText(searchingBeans.getRegCapital() + "人民币");
            txNature.setText(searchingBeans.getIncNature());
            txCountry.setText(searchingBeans.getNationality());
            txAreaName.setText(searchingBeans.getAreaName());
            txPersonNumber.setText(searchingBeans.getTotals() + "人");
            txRegisterAddr.setText(searchingBeans.getRegisterAddr());
            txAddress.setText(searchingBeans.getAddress());
            txQualityname.setText(searchingBeans.getQualityname());
            txQualitymobile.setText(searchingBeans.getQualitymobile());

            // The number text and the call icon both dial through callphone. Each captures this
            // response's bean, so they dial the number shown.
            txQualitymobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callphone(searchingBeans);
                }
            });

            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callphone(searchingBeans);
                }
            });

            // Checking the box shows the contact list, and unchecking it sets the list to GONE so
            // it takes no space. Until the first toggle, the layout decides whether the list is
            // visible.
            btnMessageDown.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (btnMessageDown.isChecked()) {
                        rcMessage.setVisibility(View.VISIBLE);
                    } else {
                        rcMessage.setVisibility(View.GONE);
                    }
                }
            });

            List<QyIncInfoBean.IncContactInfosBean> incContactInfos = searchingBeans.getIncContactInfos();

            // The contact list is passed to the adapter exactly as the response returned it.
            contactsAdapter.addAll(incContactInfos);
        }

        /**
         * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
         * no call permission is needed. A null or empty number does nothing.
         */
        private void callphone(QyIncInfoBean searchingBeans) {
            // 拨号：激活系统的拨号组件
            if (searchingBeans.getQualitymobile() != null && !TextUtils.isEmpty(searchingBeans.getQualitymobile())) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + searchingBeans.getQualitymobile());
                intent.setData(data);
                startActivity(intent);
            }

        }

        @Override
        public void fail(ApiException e) {
            MyToast.showMessage(CompanyActivity.this, e.getDisplayMessage());
        }


    }


    /**
     * Releases both presenters at teardown. Both are created in initView, so this relies on
     * initView having run.
     */
    @Override
    protected void destoryData() {
        companyPresenter.unBind();
        infoPresenter.unBind();

    }


    /**
     * Every id bound in the view binding must exist in this layout, or binding fails when the
     * screen starts.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_company;
    }
}
