/*
 * Searches companies by the typed text and lists the results. Nothing is fetched when the screen
 * opens: initView only links the adapter to the shared list and builds the presenter. searchAction
 * ignores clicks that come too fast, then resets to page 1, empties the list and sends the trimmed
 * query. CompanyListCall appends the returned rows and redraws, or shows the error message.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.center.CompanyListAdapter;
import com.lanvoro.crcc.renzheng.bean.CompanyListBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.CompanyListPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.lanvoro.crcc.renzheng.utils.util.NoFastClickUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyListActivity extends BaseActivity {

    @BindView(R.id.rc_company)
    RecyclerView rcCompany;
    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.search)
    TextView search;
    /**
     * Backing list shared with the adapter; it is changed in place only.
     */
    List<CompanyListBean.ListBean> companylist;
    private CompanyListAdapter companyListAdapter;
    /**
     * Always 1 when a request is sent, because nothing in this class advances it.
     */
    int page = 1;
    private CompanyListPresenter companyListPresenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        companylist = new ArrayList<>();
        companyListAdapter = new CompanyListAdapter(this, companylist);
        rcCompany.setLayoutManager(new LinearLayoutManager(this));
        rcCompany.setAdapter(companyListAdapter);
        companyListPresenter = new CompanyListPresenter(new CompanyListCall());

    }

    @Override
    protected void destoryData() {
        companyListPresenter.unBind();
    }

    /**
     * Takes a View so it can serve as a click handler; a repeated fast click only shows a warning
     * toast and sends no request.
     */
    public void searchAction(View view){
        if (NoFastClickUtils.isFastClick()){
            MyToast.showMessage(CompanyListActivity.this,"请勿重复点击！！！");
        }else {
            page = 1;
            companylist.clear();
            companyListAdapter.notifyDataSetChanged();
            // The text is trimmed first, so "  abc " is sent as "abc", together with page 1, 10
            // rows and the fixed "1".
            companyListPresenter.request(searchContent.getText().toString().trim(),page,10,"1");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_list;
    }

    private class CompanyListCall implements DataCall<Result<CompanyListBean>>{
        @Override
        public void success(Result<CompanyListBean> data) {
            // Appended rather than replaced; only the clear in searchAction keeps earlier results
            // out.
            List<CompanyListBean.ListBean> list = data.getData().getList();
            companylist.addAll(list);
            companyListAdapter.notifyDataSetChanged();
        }

        @Override
        public void fail(ApiException e) {
            // On failure the list stays as searchAction left it, empty.
            MyToast.showMessage(CompanyListActivity.this, e.getDisplayMessage());
        }
    }
}
