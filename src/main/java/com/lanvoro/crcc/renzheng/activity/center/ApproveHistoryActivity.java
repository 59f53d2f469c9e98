/*
 * Lists approval history entries for one record, whose id arrives as the "infoId" intent extra.
 * initView builds the shared list, gives it to the adapter and sends one request through the
 * history presenter. HistoryCall appends the reply's entries to that same list and notifies the
 * adapter, so the list object must never be replaced. Failures are ignored, and destoryData
 * unbinds the presenter.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.center.ApproveHistoryAdapter;
import com.lanvoro.crcc.renzheng.bean.HistoicFlowBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.HistoicFlowPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ApproveHistoryActivity extends BaseActivity {
    @BindView(R.id.rc_approve_history)
    RecyclerView rcApproveHistory;

    private HistoicFlowPresenter histoicFlowPresenter;
    /**
     * Shared with approveHistoryAdapter by reference; entries are added in place so the adapter
     * sees them after notifyDataSetChanged.
     */
    private List<HistoicFlowBean.ListYbBean> approvehistorylist;
    private ApproveHistoryAdapter approveHistoryAdapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Passed to the request as is; a missing extra gives null.
        String infoId = getIntent().getStringExtra("infoId");
        approvehistorylist = new ArrayList<>();
        approveHistoryAdapter = new ApproveHistoryAdapter(this, approvehistorylist);
        rcApproveHistory.setLayoutManager(new LinearLayoutManager(this));
        rcApproveHistory.setAdapter(approveHistoryAdapter);
        histoicFlowPresenter = new HistoicFlowPresenter(new HistoryCall());
        histoicFlowPresenter.request(infoId);

    }

    @Override
    protected void destoryData() {
        histoicFlowPresenter.unBind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_history;
    }

    private class HistoryCall implements DataCall<Result<HistoicFlowBean>> {

        @Override
        public void success(Result<HistoicFlowBean> data) {
            // Appends to any entries already shown; an answer without data or finished steps adds none.
            if (data.getData() != null && data.getData().getListYb() != null) {
                approvehistorylist.addAll(data.getData().getListYb());
                approveHistoryAdapter.notifyDataSetChanged();
            }
        }

        /**
         * A failure leaves the list unchanged and shows no message.
         */
        @Override
        public void fail(ApiException e) {

        }
    }
}
