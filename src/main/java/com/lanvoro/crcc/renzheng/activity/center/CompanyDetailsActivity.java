/*
 * Shows one company's registration details and contacts, fetched by the "id" string extra, with no
 * certificate list and no paging. initView sends the single info request and then sets up the
 * contact list. InfoCall writes the response into the bound text views, makes the number and the
 * call icon open the dialer, and feeds the contacts to the adapter. A checkbox shows or hides the
 * contact list, and destoryData unbinds the presenter.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.ContactsAdapter;
import com.lanvoro.crcc.renzheng.bean.QyIncInfoBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.QyIncInfoPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

import java.util.List;

public class CompanyDetailsActivity extends BaseActivity {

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

    private QyIncInfoPresenter infoPresenter;

    private ContactsAdapter contactsAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {

      // The id is local because it is used for this one request only. A missing extra gives null,
      // which is passed on unchanged.
      String  id = getIntent().getStringExtra("id");
        infoPresenter = new QyIncInfoPresenter(new InfoCall());
        infoPresenter.request(id,"");

        // The adapter is created after the request is sent, so the success callback must not run
        // before initView returns.
        contactsAdapter = new ContactsAdapter(this);

        rcMessage.setLayoutManager(new LinearLayoutManager(this));

        rcMessage.setAdapter(contactsAdapter);

    }

    /**
     * Turns the info response into the header text, the dial handlers, the toggle listener and the
     * contact rows, or shows the error message on failure.
     */
    private class InfoCall implements DataCall<Result<QyIncInfoBean>> {
        @Override
        public void success(Result<QyIncInfoBean> data) {
            final QyIncInfoBean searchingBeans = data.getData();
            txCompany.setText(searchingBeans.getIncName());
            txIncScale.setText(searchingBeans.getIncScale());
            // The credit code gets a text prefix, the capital gets a currency suffix (5000 shows
            // as "5000人民币"), and the staff total gets a person suffix.
            txOcc.setText("社会信用代码："+searchingBeans.getOcc());
            txPerson.setText(searchingBeans.getAiPerson());
            txMoneyNumber.setText(searchingBeans.getRegCapital()+"人民币");
            txNature.setText(searchingBeans.getIncNature());
            txCountry.setText(searchingBeans.getNationality());
            txAreaName.setText(searchingBeans.getAreaName());
            txPersonNumber.setText(searchingBeans.getTotals()+"人");
            txRegisterAddr.setText(searchingBeans.getRegisterAddr());
            txAddress.setText(searchingBeans.getAddress());
            txQualityname.setText(searchingBeans.getQualityname());
            txQualitymobile.setText(searchingBeans.getQualitymobile());

            // The number text and the call icon share one handler that captures this response, so
            // both dial the number that was received.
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

            // Checked shows the contact list, and unchecked sets it to GONE. Before the first
            // toggle, the layout decides whether it is visible.
            btnMessageDown.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (btnMessageDown.isChecked()){
                        rcMessage.setVisibility(View.VISIBLE);
                    }else {
                        rcMessage.setVisibility(View.GONE);
                    }
                }
            });

            List<QyIncInfoBean.IncContactInfosBean> incContactInfos = searchingBeans.getIncContactInfos();

            // The contacts go into the RecyclerView's adapter exactly as the response returned
            // them.
            contactsAdapter.addAll(incContactInfos);
        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in, leaving the user to place
         * the call. A null or empty number leaves the click with no effect.
         */
        private void callphone(QyIncInfoBean searchingBeans) {
            // 拨号：激活系统的拨号组件
            if (searchingBeans.getQualitymobile()!=null && !TextUtils.isEmpty(searchingBeans.getQualitymobile())){
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + searchingBeans.getQualitymobile());
                intent.setData(data);
                startActivity(intent);
            }

        }

        @Override
        public void fail(ApiException e) {
            MyToast.showMessage(CompanyDetailsActivity.this, e.getDisplayMessage());
        }
    }
    /**
     * Releases the presenter created in initView.
     */
    @Override
    protected void destoryData() {
        infoPresenter.unBind();

    }


    /**
     * This layout must contain all 18 ids bound in the view binding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_details;
    }
}
