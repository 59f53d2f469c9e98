/*
 * Shows a paged list of feedback entries with pull-to-refresh and load-more. initView makes one
 * backing list that the adapter shares, sets up the refresh layout, then builds the presenter and
 * asks for page 1 with 10 rows. Every response goes through FeedCall, which appends rows to the
 * shared list and redraws. Refresh empties the list and starts again from page 1, while load-more
 * keeps the rows and moves to the next page. The listeners read feedBackListPresenter only when
 * they fire, so it can be assigned after mRefrshLoad, and destoryData unbinds it.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.center.CompanyFeedbackAdapter;
import com.lanvoro.crcc.renzheng.bean.FeedBackBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.FeedBackListPresenter;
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

public class CompanyFeedBackActivity extends BaseActivity {

    @BindView(R.id.rc_company_feedback)
    RecyclerView rcCompanyFeedback;
    /**
     * 下拉刷新
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Backing list held by the adapter as the same instance, so it is only cleared or appended in
     * place, never reassigned.
     */
    private List<FeedBackBean.ListBean> feedbackList;
    private CompanyFeedbackAdapter feedbackAdapter;
    /**
     * One-based number of the page last requested; refresh sets it back to 1 and load-more raises
     * it before asking.
     */
    private int page = 1;
    private FeedBackListPresenter feedBackListPresenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        feedbackList = new ArrayList<>();
        feedbackAdapter = new CompanyFeedbackAdapter(this, feedbackList);
        rcCompanyFeedback.setLayoutManager(new LinearLayoutManager(this));
        rcCompanyFeedback.setAdapter(feedbackAdapter);
        mRefrshLoad();
        feedBackListPresenter = new FeedBackListPresenter(new FeedCall());
        feedBackListPresenter.request(1,10);
    }

    /**
     * 下拉刷新和上拉加载
     */
    private void mRefrshLoad() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the request is needed because success only appends; without it
                // the old pages would stay above the fresh page 1.
                feedbackList.clear();
                feedbackAdapter.notifyDataSetChanged();
                feedBackListPresenter.request(page,10);
                // The refresh ends as soon as the request is sent, not when the response arrives,
                // so the spinner stops before new rows show.
                refreshLayout.finishRefresh();
            }
        });

        /**
         * 上拉加载
         */
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, page becomes 3 and rows 21 to 30
                // are requested and appended after the 20 already shown.
                page++;
                feedBackListPresenter.request(page,10);
                refreshLayout.finishLoadMore();

            }
        });
    }

    @Override
    protected void destoryData() {
        // Releases the presenter when the activity's data is torn down.
        feedBackListPresenter.unBind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_feed_back;
    }

    private class FeedCall implements DataCall<Result<FeedBackBean>>{

        @Override
        public void success(Result<FeedBackBean> data) {
            // Rows are appended in the order responses arrive; nothing here checks which page a
            // response belongs to.
            feedbackList.addAll(data.getData().getList());
            feedbackAdapter.notifyDataSetChanged();
        }

        @Override
        public void fail(ApiException e) {
            // The page that failed is asked for again by the next load-more.
            page--;
            MyToast.showMessage(CompanyFeedBackActivity.this, e.getDisplayMessage());
        }
    }
}
