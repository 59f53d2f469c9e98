/*
 * Lists the items returned for one approval task and lets the user approve or reject that task
 * with a comment. initView reads the task id and process mark from the Intent, starts the list
 * request and creates the approval presenter; XmProdcertCall fills the shared list and refreshes
 * the adapter. Choosing approve or reject reveals the comment box and confirm button, and a
 * confirm click sends the decision through ApprovalCerPresenter, whose ApprovalCerCall closes the
 * screen on success. destoryData unbinds both presenters, so it relies on initView having created
 * them.
 */
package com.lanvoro.crcc.renzheng.activity.center.approve;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.adapter.center.CompanyCerDisposeAdapter;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.bean.XmProdcertBean;
import com.lanvoro.crcc.renzheng.presenter.ApprovalCerPresenter;
import com.lanvoro.crcc.renzheng.presenter.XmProdcertPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CerDisposeActivity extends BaseActivity {


    @BindView(R.id.rc_company_cer_dispose)
    RecyclerView rcCompanyCerDispose;
    @BindView(R.id.reason)
    EditText reason;
    @BindView(R.id.btn_sure)
    TextView btnSure;

    @BindView(R.id.btn_approve)
    TextView btnApprove;
    @BindView(R.id.btn_reject)
    TextView btnReject;
    private List<Object> cerdlist;
    /**
     * Backing list handed to the adapter by reference; the code fills it in place and notifies the
     * adapter instead of replacing it.
     */
    private List<XmProdcertBean> comcerdlist;
    private CompanyCerDisposeAdapter companyCerDisposeAdapter;

    private ApprovalCerPresenter approvalCerPresenter;
    private XmProdcertPresenter xmProdcertPresenter;
    private String taskid;
    private String processMark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cer_dispose;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Either extra may be null, in which case the confirm handlers send nothing.
        taskid = getIntent().getStringExtra("taskid");
        processMark = getIntent().getStringExtra("processMark");

        comcerdlist = new ArrayList<>();
        companyCerDisposeAdapter = new CompanyCerDisposeAdapter(this, comcerdlist);

        rcCompanyCerDispose.setLayoutManager(new LinearLayoutManager(this));
        rcCompanyCerDispose.setAdapter(companyCerDisposeAdapter);

        xmProdcertPresenter = new XmProdcertPresenter(new XmProdcertCall());
        // This is the one list request; its result arrives in XmProdcertCall.
        xmProdcertPresenter.request(taskid);

        approvalCerPresenter = new ApprovalCerPresenter(new ApprovalCerCall());
    }

    @Override
    protected void destoryData() {
        xmProdcertPresenter.unBind();
        approvalCerPresenter.unBind();
    }

    /**
     * Each call replaces btnSure's listener, so whichever of reject or approve was chosen last
     * decides what confirm sends. The comment is prefilled, a blank or whitespace-only comment is
     * refused with a toast, and the decision code sent is "0".
     */
    public void rejectAction(View view) {
        reason.setVisibility(View.VISIBLE);
        reason.setText("不同意");
        btnSure.setVisibility(View.VISIBLE);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reason.getText().toString().trim().isEmpty()) {
                    MyToast.showMessage(CerDisposeActivity.this, "请输入驳回的意见！");
                } else {
                    if (taskid != null && processMark != null) {
                        approvalCerPresenter.request(taskid, processMark, "0", reason.getText().toString().trim());
                    }
                }
            }
        });
    }

    /**
     * Works like rejectAction but sends "1" and does not check for a blank comment, so an emptied
     * box sends an empty string.
     */
    public void approveAction(View view) {
        reason.setVisibility(View.VISIBLE);
        reason.setText("同意");
        btnSure.setVisibility(View.VISIBLE);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskid != null && processMark != null) {
                    approvalCerPresenter.request(taskid, processMark, "1", reason.getText().toString().trim());
                }
            }
        });
    }

    private class XmProdcertCall implements DataCall<Result<List<XmProdcertBean>>> {

        @Override
        public void success(Result<List<XmProdcertBean>> data) {
            // Appends rather than replaces, so a second successful response would add its items
            // after the first.
            comcerdlist.addAll(data.getData());
            companyCerDisposeAdapter.notifyDataSetChanged();
        }

        @Override
        public void fail(ApiException e) {
            MyToast.showMessage(CerDisposeActivity.this, e.getDisplayMessage());
        }
    }

    private class ApprovalCerCall implements DataCall<Result> {

        @Override
        public void success(Result data) {
            // Only a message containing SUCCESS counts; any other reply is ignored with no toast
            // and the screen stays open. On success the activity finishes and then posts a String
            // event on the default EventBus.
            if (data.getMessage().contains("SUCCESS")) {
                MyToast.showMessage(CerDisposeActivity.this, "审批成功");
                finish();
                EventBus.getDefault().post("刷新");
            }
        }

        @Override
        public void fail(ApiException e) {
            MyToast.showMessage(CerDisposeActivity.this, e.getDisplayMessage());
        }
    }
}
