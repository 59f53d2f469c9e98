/*
 * Shows a paged, pull-to-refresh list of notices. initView sets up the RecyclerView and the
 * presenter, then asks for page 1 with 10 items per page. The refresh and load-more listeners send
 * further requests through the same presenter. Every response comes back through AfficheCall,
 * which appends to the shared afficheList and passes that list to the adapter. The listeners and
 * the failure callback all share the page counter, and destoryData unbinds the presenter.
 */
package com.lanvoro.crcc.renzheng.activity.company;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.AfficheAdapter;
import com.lanvoro.crcc.renzheng.bean.AfficheBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.AfficheListPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AfficheActivity extends BaseActivity {
    @BindView(R.id.rc_affiche)
    RecyclerView rcAffiche;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private AfficheAdapter afficheAdapter;
    private AfficheListPresenter afficheListPresenter;
    // The first page is requested in initView, so loading more starts from page 2
    private int page = 1;
    /**
     * Holds every page received since the last refresh; the refresh listener clears it before
     * asking for page 1 again.
     */
    List<AfficheBean.ListBean> afficheList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_affiche;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        afficheAdapter = new AfficheAdapter(this);
        rcAffiche.setLayoutManager(new LinearLayoutManager(this));
        rcAffiche.setAdapter(afficheAdapter);
        rcAffiche.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The presenter has to exist before mRefrshLoad installs listeners that call it.
        afficheListPresenter = new AfficheListPresenter(new AfficheCall());
        afficheListPresenter.request(1, 10);
        mRefrshLoad();
    }

    private class AfficheCall implements DataCall<Result<AfficheBean>> {

        @Override
        public void success(Result<AfficheBean> response) {
            // The new page's items are appended, so page 2 lands after page 1 in afficheList.
            List<AfficheBean.ListBean> list = response.getData().getList();
            afficheList.addAll(list);
            // The adapter receives the whole accumulated list, not only the page that just
            // arrived.
            afficheAdapter.addAll(afficheList);
        }

        @Override
        public void fail(ApiException e) {
            // The page that failed is asked for again by the next load-more.
            page--;
            MyToast.showMessage(AfficheActivity.this, e.getDisplayMessage());
        }
    }

    @Override
    protected void destoryData() {
        afficheListPresenter.unBind();
    }

    private void mRefrshLoad() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page and clearing the list together restart accumulation, so the fresh
                // page 1 is not placed after older items.
                page = 1;
                afficheList.clear();
                afficheListPresenter.request(page, 10);
                // The refresh indicator closes as soon as the request is sent, without waiting for
                // success or fail.
                refreshLayout.finishRefresh();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request and goes back if it fails.
                page++;
                afficheListPresenter.request(page, 10);
                // As with refresh, the load-more indicator closes right after the request is sent
                // rather than from the callback.
                refreshLayout.finishLoadMore();
            }
        });

    }
}
