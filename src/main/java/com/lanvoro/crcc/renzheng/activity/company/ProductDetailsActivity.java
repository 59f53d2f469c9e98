/*
 * Loads one product record by the "id" extra and copies its fields into fourteen TextViews. The
 * response bean is kept in data, which companyAction reads to open CompanyDetailsActivity for the
 * record's company. Until a response succeeds, that action does nothing. Failures show the display
 * message as a toast, and destoryData unbinds the presenter.
 */
package com.lanvoro.crcc.renzheng.activity.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.center.CompanyDetailsActivity;
import com.lanvoro.crcc.renzheng.bean.ProductDetailsBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.ProductDetailsPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

public class ProductDetailsActivity extends BaseActivity {

    @BindView(R.id.tx_incName)
    TextView txIncName;
    @BindView(R.id.tx_profCode)
    TextView txProfCode;
    @BindView(R.id.tx_profFileCode)
    TextView txProfFileCode;
    @BindView(R.id.tx_profFileName)
    TextView txProfFileName;
    @BindView(R.id.tx_unitName)
    TextView txUnitName;
    @BindView(R.id.tx_modelName)
    TextView txModelName;
    @BindView(R.id.tx_standardCode)
    TextView txStandardCode;
    @BindView(R.id.tx_standardName)
    TextView txStandardName;
    @BindView(R.id.tx_declareTypeString)
    TextView txDeclareTypeString;
    @BindView(R.id.tx_modelStatus)
    TextView txModelStatus;
    @BindView(R.id.tx_certNumber)
    TextView txCertNumber;
    @BindView(R.id.tx_declareTimeString)
    TextView txDeclareTimeString;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tx_versionsno)
    TextView txVersionsno;
    @BindView(R.id.tx_mfrsAddr)
    TextView txMfrsAddr;
    private ProductDetailsPresenter detailsPresenter;
    /**
     * Set by the success callback and read by companyAction; it stays null until the first
     * successful response.
     */
    private ProductDetailsBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("id");
        detailsPresenter = new ProductDetailsPresenter(new ProductDetailsCall());
        detailsPresenter.request(id);
    }


    private class ProductDetailsCall implements DataCall<Result<ProductDetailsBean>> {

        @Override
        public void success(Result<ProductDetailsBean> response) {
            // The bean is stored in the field before the views are filled, so companyAction can
            // use it later.
            data = response.getData();
            txIncName.setText(data.getIncName());
            txProfCode.setText(data.getProfCode());
            txProfFileCode.setText(data.getProfFileCode());
            txProfFileName.setText(data.getProfFileName());
            txVersionsno.setText(data.getVersionsno());
            txMfrsAddr.setText(data.getMfrsAddr());
            txUnitName.setText(data.getUnitName());
            txModelName.setText(data.getModelName());
            txStandardCode.setText(data.getStandardCode());
            txStandardName.setText(data.getStandardName());
            txDeclareTypeString.setText(data.getDeclareTypeString());
            // The model status view shows the bean's status name.
            txModelStatus.setText(data.getStatusName());
            txCertNumber.setText(data.getCertNumber());
            txDeclareTimeString.setText(data.getDeclareTimeString());
        }

        @Override
        public void fail(ApiException e) {
            // Only the toast tells the user about the failure; the views keep their layout text
            // and data stays null.
            MyToast.showMessage(ProductDetailsActivity.this, e.getDisplayMessage());
        }
    }


    @Override
    protected void destoryData() {
        detailsPresenter.unBind();
    }

    /**
     * Its View parameter is not used. It passes the company id under "id", the same key this
     * screen reads its own id from.
     */
    public void companyAction(View view) {
        // Guards against a tap that comes before the response arrives or after a failed request.
        if (data != null) {
            Intent intent = new Intent(ProductDetailsActivity.this, CompanyDetailsActivity.class);
            intent.putExtra("id", data.getIncId());
            startActivity(intent);
        }
    }


}
