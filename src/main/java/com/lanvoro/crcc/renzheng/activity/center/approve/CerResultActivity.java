/*
 * Shows the details of one result record for an approval task and lets the user approve or reject
 * it. initView reads the task id and process mark from the Intent, requests the records and
 * creates the approval presenter; CerResultCall picks the record whose task id matches, fills the
 * text views and stores the company id and business data. Those stored values gate later actions:
 * companyAction opens the company screen only once incId is set, and confirm sends a decision only
 * once busDatas is set. ResultApprovalCall finishes the activity after a successful approval, and
 * destoryData unbinds both presenters.
 */
package com.lanvoro.crcc.renzheng.activity.center.approve;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.center.CompanyDetailsActivity;
import com.lanvoro.crcc.renzheng.bean.CerResultBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.CerResultPresenter;
import com.lanvoro.crcc.renzheng.presenter.ResultApprovalPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CerResultActivity extends BaseActivity {


    @BindView(R.id.tx_incName)
    TextView txIncName;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tx_makeType)
    TextView txMakeType;
    @BindView(R.id.tx_projectNumber)
    TextView txProjectNumber;
    @BindView(R.id.tx_certNumber)
    TextView txCertNumber;
    @BindView(R.id.tx_issuedDateStr)
    TextView txIssuedDateStr;
    @BindView(R.id.tx_submitter)
    TextView txSubmitter;
    @BindView(R.id.tx_createTimeStr)
    TextView txCreateTimeStr;
    @BindView(R.id.tx_flowstatus)
    TextView txFlowstatus;
    @BindView(R.id.reason)
    EditText reason;
    @BindView(R.id.btn_sure)
    TextView btnSure;

    @BindView(R.id.btn_approve)
    TextView btnApprove;
    @BindView(R.id.btn_reject)
    TextView btnReject;
    private String taskid;
    private String processMark;
    private CerResultPresenter cerResultPresenter;
    private ResultApprovalPresenter resultApprovalPresenter;
    List<CerResultBean> cerResultList = new ArrayList<>();
    /**
     * Set from the matched record; null until CerResultCall succeeds with a matching task id.
     */
    private String incId;
    /**
     * Display text for the flow status, kept in a field between responses.
     */
    String flowstatuss;
    /**
     * Business data from the matched record, passed unchanged as the last argument of every
     * approval request; while it is null, confirm does nothing.
     */
    private String busDatas;

    @Override
    protected void initView(Bundle savedInstanceState) {
        taskid = getIntent().getStringExtra("taskid");
        processMark = getIntent().getStringExtra("processMark");
        cerResultPresenter = new CerResultPresenter(new CerResultCall());
        cerResultPresenter.request(taskid);
        resultApprovalPresenter = new ResultApprovalPresenter(new ResultApprovalCall());
    }

    @Override
    protected void destoryData() {
        cerResultPresenter.unBind();
        resultApprovalPresenter.unBind();
    }

    /**
     * Does nothing until a record has loaded and supplied incId; then opens CompanyDetailsActivity
     * with it as the "id" extra.
     */
    public void companyAction(View view) {
        if (incId != null) {
            Intent companyDetail = new Intent(this, CompanyDetailsActivity.class);
            companyDetail.putExtra("id", incId);
            startActivity(companyDetail);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cer_result;
    }

    /**
     * Each call replaces btnSure's listener, so the last choice between reject and approve wins.
     * The comment is prefilled, a blank one is refused with a toast, and decision "0" is sent
     * together with busDatas.
     */
    public void rejectAction(View view) {
        reason.setVisibility(View.VISIBLE);
        reason.setText("不同意");
        btnSure.setVisibility(View.VISIBLE);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reason.getText().toString().trim().isEmpty()) {
                    MyToast.showMessage(CerResultActivity.this, "请输入驳回的意见！");
                } else {
                    if (taskid != null && processMark != null && busDatas != null) {
                        resultApprovalPresenter.request(taskid, processMark, "0", reason.getText().toString().trim(), busDatas);
                    }
                }
            }
        });
    }

    /**
     * Sends decision "1" without checking for a blank comment; like rejectAction it needs taskid,
     * processMark and busDatas all to be non-null.
     */
    public void approveAction(View view) {
        reason.setVisibility(View.VISIBLE);
        reason.setText("同意");
        btnSure.setVisibility(View.VISIBLE);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskid != null && processMark != null && busDatas != null) {
                    resultApprovalPresenter.request(taskid, processMark, "1", reason.getText().toString().trim(), busDatas);
                }
            }
        });
    }

    private class CerResultCall implements DataCall<Result<List<CerResultBean>>> {

        @Override
        public void success(Result<List<CerResultBean>> data) {
            List<CerResultBean> cerResults = data.getData();

            // Scans the whole list instead of stopping at the first match, so if several records
            // carry this task id the last one's values end up shown and stored; with no match
            // nothing on screen changes.
            for (int i = 0; i < cerResults.size(); i++) {
                CerResultBean cerResultBean = cerResults.get(i);
                if (cerResultBean.getTaskid().equals(taskid)) {
                    txIncName.setText(cerResultBean.getIncName());
                    // A makeType of 1 shows the certificate label; every other value shows the
                    // notice label.
                    txMakeType.setText(cerResultBean.getMakeType() == 1 ? "证书" : "通知书");
                    txProjectNumber.setText(cerResultBean.getProjectNumber());
                    txCertNumber.setText(cerResultBean.getCertNumber());
                    txIssuedDateStr.setText(cerResultBean.getIssuedDateStr());
                    txSubmitter.setText(cerResultBean.getSubmitter());
                    txCreateTimeStr.setText(cerResultBean.getCreateTimeStr());
                    // Maps status codes 0 to 3 to labels; any other code leaves flowstatuss as it
                    // was, which is null before the first match.
                    switch (cerResultBean.getFlowstatus()) {
                        case 0:
                            flowstatuss = "未提交";
                            break;
                        case 1:
                            flowstatuss = "审批中";
                            break;
                        case 2:
                            flowstatuss = "已完成";
                            break;
                        case 3:
                            flowstatuss = "驳回";
                            break;
                    }
                    txFlowstatus.setText(flowstatuss);
                    incId = cerResultBean.getIncId();
                    busDatas = cerResultBean.getBusDatas();
                }
            }
        }

        @Override
        public void fail(ApiException e) {
            MyToast.showMessage(CerResultActivity.this, e.getDisplayMessage());
        }
    }

    private class ResultApprovalCall implements DataCall<Result> {

        @Override
        public void success(Result data) {
            // Only a message containing SUCCESS closes the screen and posts the String event on
            // the default EventBus; other replies pass with no feedback.
            if (data.getMessage().contains("SUCCESS")) {
                MyToast.showMessage(CerResultActivity.this, "审批成功");
                finish();
                EventBus.getDefault().post("刷新");
            }
        }

        @Override
        public void fail(ApiException e) {
            MyToast.showMessage(CerResultActivity.this, e.getDisplayMessage());
        }
    }
}
