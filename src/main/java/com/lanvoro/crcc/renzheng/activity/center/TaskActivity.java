/*
 * Searches and pages through historic task records, five per page, and shows a running count of
 * the rows loaded. initView sets up the shared list and adapter, builds the presenter, asks for
 * page 1 with an empty filter, then wires refresh, load-more and the search button. Search and
 * refresh both reset page, list and count before asking again, while load-more raises the page and
 * keeps the rows. HistoricCall appends each response, adds its size to num and writes the total
 * into sumnum.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.center.OverTaskAdapter;
import com.lanvoro.crcc.renzheng.bean.HistoricListBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.HistoricListPresenter;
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

public class TaskActivity extends BaseActivity {

    @BindView(R.id.rc_over_task)
    RecyclerView rcOverTask;

    private OverTaskAdapter overTaskAdapter;
    /**
     * Backing list shared with the adapter; it is only cleared or appended in place.
     */
    private List<HistoricListBean.ListBean> overtasklist;
    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.search)
    TextView search;

    /**
     * One-based number of the page last requested.
     */
    int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private HistoricListPresenter historicListPresenter;
    /**
     * Running total of rows received since the last reset; for example, pages of 5, 5 and 3 rows
     * give 13 and the label "共13条数据". It counts rows loaded, not a total reported by the server.
     */
    int num;
    @BindView(R.id.sumnum)
    TextView sumnum;

    @Override
    protected void initView(Bundle savedInstanceState) {
        overtasklist = new ArrayList<>();
        overTaskAdapter = new OverTaskAdapter(this,overtasklist);
        rcOverTask.setLayoutManager(new LinearLayoutManager(this));
        rcOverTask.setAdapter(overTaskAdapter);
        historicListPresenter = new HistoricListPresenter(new HistoricCall());
        // The first request is page 1 with 5 rows and an empty filter string.
        historicListPresenter.request(1,5,"");
        mRefrshLoad();
        // Wired here in code, so searchAction needs no View parameter.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchAction();
            }
        });
    }

    public void searchAction(){
        page = 1;
        overtasklist.clear();
        overTaskAdapter.notifyDataSetChanged();
        // The count is reset together with the list; otherwise the label would keep adding rows
        // from before the search.
        num = 0;
        // The text is sent as typed, without trimming.
        historicListPresenter.request(page,5,searchContent.getText().toString());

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
                overtasklist.clear();
                overTaskAdapter.notifyDataSetChanged();
                num = 0;
                // Refresh reuses the current search text, so the filter stays in place across a
                // refresh.
                historicListPresenter.request(page,5,searchContent.getText().toString());
                // Ends the refresh right after sending the request, before any rows arrive.
                refreshLayout.finishRefresh();
            }
        });

        /**
         * 上拉加载
         */
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                // The box is read again on each load-more, so later pages follow whatever text it
                // holds at that moment.
                historicListPresenter.request(page,5,searchContent.getText().toString());
                refreshLayout.finishLoadMore();

            }
        });
    }


    @Override
    protected void destoryData() {
        // Releases the presenter when the activity's data is torn down.
        historicListPresenter.unBind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }
    private class HistoricCall implements DataCall<Result<HistoricListBean>> {
        @Override
        public void success(Result<HistoricListBean> data) {
            overtasklist.addAll(data.getData().getList());
            // Adds only this response's row count; for example, a running total of 10 plus a page
            // of 3 gives 13.
            num += data.getData().getList().size();
            sumnum.setText("共"+num+"条数据");
            overTaskAdapter.notifyDataSetChanged();
        }

        @Override
        public void fail(ApiException e) {
            // The page that failed is asked for again by the next load-more.
            page--;
            MyToast.showMessage(TaskActivity.this, e.getDisplayMessage());
        }
    }


}
