/*
 * Shows a contract review task and lets the reviewer approve or reject it. initView reads the task
 * id and process mark from the launching intent, binds an empty charge list to the RecyclerView,
 * and asks ContractReviewPresenter for the task. ContractReviewCall then fills the header texts
 * and the list, and stores the company id, total charge and project id. The confirm button sends
 * those stored values, with the task id and process mark, through PriceApprovalPresenter. If the
 * reply message contains SUCCESS, PriceCall closes the screen and posts an EventBus string.
 */
package com.lanvoro.crcc.renzheng.activity.center.approve;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.center.CompanyDetailsActivity;
import com.lanvoro.crcc.renzheng.adapter.center.ChargeAdapter;
import com.lanvoro.crcc.renzheng.bean.ContractReviewBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.ContractReviewPresenter;
import com.lanvoro.crcc.renzheng.presenter.PriceApprovalPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContractReviewActivity extends BaseActivity {

    @BindView(R.id.tx_incName)
    TextView txIncName;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.rc_charge)
    RecyclerView rcCharge;
    @BindView(R.id.reason)
    EditText reason;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.btn_approve)
    TextView btnApprove;
    @BindView(R.id.btn_reject)
    TextView btnReject;
    @BindView(R.id.sumnum)
    TextView sumnum;
    @BindView(R.id.testSumCharge)
    TextView testSumCharge;

    private String taskid;
    private String processMark;
    /**
     * Backing list shared with chargeAdapter, which is built over this same instance, so new items
     * are added to it and the adapter is notified instead of the list being replaced.
     */
    private List<ContractReviewBean.XmChargeInfoListBean> chargelist;
    private ChargeAdapter chargeAdapter;
    /**
     * incId, testSumCharge1 and projectId are set only in ContractReviewCall.success and stay null
     * until the review data arrives, which is why companyAction and the confirm listeners check
     * for null.
     */
    private String incId;
    /**
     * Total charge string exactly as the server returned it, passed unchanged as the last argument
     * of each approval request.
     */
    private String testSumCharge1;
    private ContractReviewPresenter contractReviewPresenter;
    private PriceApprovalPresenter priceApprovalPresenter;
    private String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_review;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        taskid = getIntent().getStringExtra("taskid");
        processMark = getIntent().getStringExtra("processMark");

        chargelist = new ArrayList<>();
        chargeAdapter = new ChargeAdapter(this, chargelist);
        rcCharge.setLayoutManager(new LinearLayoutManager(this));
        rcCharge.setAdapter(chargeAdapter);

        contractReviewPresenter = new ContractReviewPresenter(new ContractReviewCall());
        // Loading starts here; its success callback supplies the values the approve and reject
        // requests need.
        contractReviewPresenter.request(taskid);

        // Used only from the confirm button listeners set in rejectAction and approveAction.
        priceApprovalPresenter = new PriceApprovalPresenter(new PriceCall());
    }

    @Override
    protected void destoryData() {
        // Both presenters are created in initView, so this relies on initView having run.
        contractReviewPresenter.unBind();
        priceApprovalPresenter.unBind();
    }


    /**
     * Taps before the review data has supplied incId are ignored.
     */
    public void companyAction(View view) {
        if (incId != null) {
            Intent intent = new Intent(this, CompanyDetailsActivity.class);
            intent.putExtra("id", incId);
            startActivity(intent);
        }
    }

    /**
     * Shows the reason box pre-filled with a default rejection text and reveals the confirm
     * button; the listener set here replaces any set by approveAction, so whichever of the two was
     * tapped last decides whether "0" or "1" is sent.
     */
    public void rejectAction(View view) {
        reason.setVisibility(View.VISIBLE);
        reason.setText("不同意");
        btnSure.setVisibility(View.VISIBLE);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reason that is empty after trimming is refused with a toast and no request is
                // made.
                if (reason.getText().toString().trim().isEmpty()) {
                    MyToast.showMessage(ContractReviewActivity.this, "请输入驳回的意见！");
                    return;
                }
                // Before the review data arrives projectId is null, so the click does nothing.
                if (taskid != null && projectId != null && processMark != null) {
                    // "0" marks a rejection; the trimmed reason is sent as the opinion.
                    priceApprovalPresenter.request(taskid, projectId, processMark, "0", reason.getText().toString().trim(), testSumCharge1);
                }
            }
        });
    }

    /**
     * Same flow as rejectAction but with an approval default text and decision "1".
     */
    public void approveAction(View view) {
        reason.setVisibility(View.VISIBLE);
        reason.setText("同意");
        btnSure.setVisibility(View.VISIBLE);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (taskid != null && projectId != null && processMark != null) {
                    priceApprovalPresenter.request(taskid, projectId, processMark, "1", reason.getText().toString().trim(), testSumCharge1);
                }
            }
        });
    }

    private class ContractReviewCall implements DataCall<Result<ContractReviewBean>> {
        @Override
        public void success(Result<ContractReviewBean> data) {
            ContractReviewBean.XmProjectInfoModelBean xmProjectInfoModel = data.getData().getXmProjectInfoModel();
            // Joins the parts so that, for example, project number P1, declare type text X and
            // declare number 7 give "P1/X7"; type text and number have no separator.
            sumnum.setText(xmProjectInfoModel.getProjectNumber()+"/"+xmProjectInfoModel.getDeclareTypeStr() + xmProjectInfoModel.getDeclareNumber() );
            // Shows the total, the test fee and the other fees in one sentence, each as the server
            // returned it.
            testSumCharge.setText("费用合计："+data.getData().getTestSumCharge()+"元；其中产品检验费："+data.getData().getTestDouble()+"元，其他费用"+data.getData().getChargeDouble()+"元");
            txIncName.setText(xmProjectInfoModel.getIncName());
            List<ContractReviewBean.XmChargeInfoListBean> xmChargeInfoList = data.getData().getXmChargeInfoList();
            // Appends to the list that started empty in initView, then refreshes the adapter.
            chargelist.addAll(xmChargeInfoList);
            chargeAdapter.notifyDataSetChanged();
            // These three assignments enable companyAction and the confirm requests.
            incId = xmProjectInfoModel.getIncId();
            testSumCharge1=data.getData().getTestSumCharge();
            projectId=data.getData().getProjectId();
        }

        @Override
        public void fail(ApiException e) {
            MyToast.showMessage(ContractReviewActivity.this, e.getDisplayMessage());
        }
    }

    private class PriceCall implements DataCall<Result> {
        @Override
        public void success(Result data) {
            // Only a message containing SUCCESS counts; any other message leaves the screen open
            // with no toast.
            if (data.getMessage().contains("SUCCESS")) {
                MyToast.showMessage(ContractReviewActivity.this, "审批成功");
                finish();
                // Posts a plain string on the default bus after finish has been called.
                EventBus.getDefault().post("刷新");
            }
        }

        @Override
        public void fail(ApiException e) {
            // On failure the screen stays open so the reviewer can retry.
            MyToast.showMessage(ContractReviewActivity.this, e.getDisplayMessage());
        }
    }
}
