/*
 * Lists the products for the ids handed over by CheckoutBookActivity. initView reads productids
 * and centerincid from the extras, sets up a RecyclerView over an empty list and asks
 * ProductInfoPresenter for the products. ProductCall appends the reply to that list and tells the
 * adapter to redraw.
 */
package com.lanvoro.crcc.renzheng.activity.center.approve;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.center.CheckoutProjectAdapter;
import com.lanvoro.crcc.renzheng.bean.ProductInfoBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.ProductInfoPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

import java.util.ArrayList;
import java.util.List;

public class CheckoutProjectActivity extends BaseActivity{



    @BindView(R.id.rc_project) RecyclerView rcProject;

    private CheckoutProjectAdapter checkoutProjectAdapter;
    private List<ProductInfoBean> projectlist;

    private ProductInfoPresenter productInfoPresenter;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkout_project;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The intent must carry an extras Bundle. getString returns null for a missing key, and
        // that null is sent on to the presenter.
        Bundle bundle=getIntent().getExtras();
        String productids=bundle.getString("productids");
        String centerincid=bundle.getString("centerincid");

        projectlist=new ArrayList<>();
        // The adapter is given projectlist itself, so items added to the list later appear once
        // the adapter is notified.
        checkoutProjectAdapter=new CheckoutProjectAdapter(CheckoutProjectActivity.this,projectlist);
        rcProject.setLayoutManager(new LinearLayoutManager(CheckoutProjectActivity.this));
        rcProject.setAdapter(checkoutProjectAdapter);

        productInfoPresenter=new ProductInfoPresenter(new ProductCall());
        productInfoPresenter.request(productids,centerincid);



    }

    @Override
    protected void destoryData() {
        productInfoPresenter.unBind();
    }


    private class ProductCall implements DataCall<Result<List<ProductInfoBean>>>{

        @Override
        public void success(Result<List<ProductInfoBean>> data) {
            // Appends instead of replacing, which fits the single request made in initView.
            projectlist.addAll(data.getData());
            // Needed because the list was changed without the adapter being told.
            checkoutProjectAdapter.notifyDataSetChanged();


        }

        @Override
        public void fail(ApiException e) {
            // On failure the list stays empty and only the error text is shown.
            MyToast.showMessage(CheckoutProjectActivity.this, e.getDisplayMessage());
        }
    }
}
