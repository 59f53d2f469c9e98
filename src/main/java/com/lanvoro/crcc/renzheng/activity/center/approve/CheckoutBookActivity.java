/*
 * Shows one inspection record of a project task at a time and lets the user approve or reject it.
 * initView reads taskid, processMark and projectid from the intent and asks CheckoutBookPresenter
 * for the first page. CheckoutBookCall fills the screen from the first list element and stores id,
 * centerincid and productids. Those stored values feed the later actions: approve and reject send
 * id with the task through OfAttorneyApprovalPresenter, and the project button hands centerincid
 * and productids to CheckoutProjectActivity. nextAction and backAction move page and fetch again,
 * and a failed fetch restores the last page shown.
 */
package com.lanvoro.crcc.renzheng.activity.center.approve;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.CheekoutBookBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.CheckoutBookPresenter;
import com.lanvoro.crcc.renzheng.presenter.OfAttorneyApprovalPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

import org.greenrobot.eventbus.EventBus;

public class CheckoutBookActivity extends BaseActivity{

    /**
     * Page asked for in the latest request, starting at 1. nextAction and backAction change it
     * before they send the request, so it can differ from what is on screen until a reply arrives.
     */
    private int page=1;
    /**
     * The page of the record on screen; a failed fetch puts page back to it.
     */
    private int shownPage=1;
    /**
     * Sent as the page size with every request. The reply handler only reads the first list
     * element, so with 1 each page is one record.
     */
    private int size=1;

    /**
     * Read from the intent in initView and null if the extra is missing. A null taskid or
     * processMark makes both decisions show the data error toast.
     */
    private String taskid;
    private String processMark;
    private String projectid;

    @BindView(R.id.centerincname) TextView centerincname;
    @BindView(R.id.centeraddress) TextView centeraddress;
    @BindView(R.id.centeremail) TextView centeremail;
    @BindView(R.id.centercont) TextView centercont;
    @BindView(R.id.centermobile) TextView centermobile;
    @BindView(R.id.centerfax) TextView centerfax;

    @BindView(R.id.line1) LinearLayout line1;
    @BindView(R.id.wincname) TextView wincname;
    @BindView(R.id.waddress) TextView waddress;
    @BindView(R.id.wemail) TextView wemail;
    @BindView(R.id.wcont) TextView wcont;
    @BindView(R.id.wmobile) TextView wmobile;
    @BindView(R.id.wfax) TextView wfax;

    @BindView(R.id.line2) LinearLayout line2;
    @BindView(R.id.examinemoney) TextView examinemoney;
    @BindView(R.id.examinetype) TextView examinetype;
    @BindView(R.id.examinetime) TextView examinetime;
    @BindView(R.id.examinefilesize) TextView examinefilesize;
    @BindView(R.id.samplingnum) TextView samplingnum;
    @BindView(R.id.remake) TextView remake;

    @BindView(R.id.reason) EditText reason;
    @BindView(R.id.btn_sure) TextView btnSure;//确定
    @BindView(R.id.btn_project) TextView btnProject;
    @BindView(R.id.btn_approve) TextView btnApprove;//同意
    @BindView(R.id.btn_reject) TextView btnReject;//驳回
    @BindView(R.id.btn_back) TextView btnBack;//上一页
    @BindView(R.id.btn_next) TextView btnNext;//下一页

    private CheckoutBookPresenter checkoutBookPresenter;
    private OfAttorneyApprovalPresenter ofAttorneyApprovalPresenter;

    /**
     * Copied from the shown record and passed on untouched by projectAction; null until a record
     * has loaded.
     */
    private String centerincid;
    private String productids;

    /**
     * Record id as text, built by appending to the empty string. It stays null until a non-empty
     * page arrives, so the decision buttons send nothing before then.
     */
    private String id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkout_book;
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        taskid=getIntent().getStringExtra("taskid");
        processMark=getIntent().getStringExtra("processMark");
        projectid=getIntent().getStringExtra("projectid");

        // The presenter gets its callback at construction, so replies land in CheckoutBookCall.
        // The first fetch starts here with page 1.
        checkoutBookPresenter=new CheckoutBookPresenter(new CheckoutBookCall());
        checkoutBookPresenter.request(projectid,taskid,page,size);

        ofAttorneyApprovalPresenter=new OfAttorneyApprovalPresenter(new OfAttorneyCall());

    }


    @Override
    protected void destoryData() {
        // Relies on initView having created both presenters; a null one would throw here.
        checkoutBookPresenter.unBind();
        ofAttorneyApprovalPresenter.unBind();
    }



    public void rejectAction(View view){
        // Fills the reason box with a default disagreement text that the user can edit.
        reason.setVisibility(View.VISIBLE);
        reason.setText("不同意");
        btnSure.setVisibility(View.VISIBLE);
        // Replaces any listener set by approveAction, so the confirm button sends whichever
        // decision was tapped last.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reason that is blank after trimming blocks a rejection; approval has no such
                // check.
                if (reason.getText().toString().trim().isEmpty()){
                    MyToast.showMessage(CheckoutBookActivity.this,"请输入驳回的意见！");
                }else if(taskid!=null&&id!=null&&processMark!=null){
                    // "0" marks rejection and "1" marks approval in the same request; the trimmed
                    // reason text is sent as the opinion.
                    ofAttorneyApprovalPresenter.request(taskid,id,processMark,"0",reason.getText().toString().trim());
                }else{
                    MyToast.showMessage(CheckoutBookActivity.this,"数据错误无法审批!");
                }
            }
        });
    }




    public void approveAction(View view){
        reason.setVisibility(View.VISIBLE);
        reason.setText("同意");
        btnSure.setVisibility(View.VISIBLE);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(taskid!=null&&id!=null&&processMark!=null){
                    ofAttorneyApprovalPresenter.request(taskid,id,processMark,"1",reason.getText().toString().trim());
                }else{
                    MyToast.showMessage(CheckoutBookActivity.this,"数据错误无法审批");
                }
            }
        });

    }




    /**
     * Passes the two ids of the record on screen; if none has loaded, both are null in the Bundle.
     */
    public void projectAction(View view){
        Bundle bundle=new Bundle();
        bundle.putString("productids",productids);
        bundle.putString("centerincid",centerincid);
        intent(CheckoutProjectActivity.class,bundle);
    }




    public void nextAction(View view){
        // Example: with shownPage at 2, tapping next makes page 3 and fetches page 3. If that
        // fetch fails, fail() sets page back to 2.
        page++;
        checkoutBookPresenter.request(projectid,taskid,page,size);
    }


    public void backAction(View view){
        // The reply handler sets this button visible only when the reply is not the first page.
        page--;
        checkoutBookPresenter.request(projectid,taskid,page,size);
    }






    /**
     * Receives page replies: it writes the views and the stored ids, and on success records the
     * page as shown.
     */
    private class CheckoutBookCall implements DataCall<Result<CheekoutBookBean>> {

        @Override
        public void success(Result<CheekoutBookBean> data) {
            // A null or empty list leaves the fields, id and page buttons as they were.
            if (data.getData().getList()!=null&&!data.getData().getList().isEmpty()){
                // Only the first element is read; any other elements of the list are ignored.
                CheekoutBookBean.ListBean listBean = data.getData().getList().get(0);
                centerincname.setText("单位名称："+listBean.getCenterincname());
                centeraddress.setText("地区："+listBean.getCenteraddress());
                centeremail.setText("邮编："+listBean.getCenteremail());
                centercont.setText("联系人："+listBean.getCentercont());
                centermobile.setText("电话："+listBean.getCentermobile());
                centerfax.setText("传真："+listBean.getCenterfax());

                wincname.setText("单位名称："+listBean.getWincname());
                waddress.setText("地区："+listBean.getWaddress());
                wemail.setText("邮编："+listBean.getWemail());
                wcont.setText("认证联络工程师："+listBean.getWcont());
                wmobile.setText("电话："+listBean.getWmobile());
                wfax.setText("传真："+listBean.getWfax());

                examinemoney.setText("检验费："+listBean.getExaminemoney());
                examinetype.setText("检验方式："+listBean.getExaminetype());
                examinetime.setText("检验完成日期："+listBean.getExaminetime());
                examinefilesize.setText("检验报告份数："+listBean.getExaminefilesize());
                samplingnum.setText("抽样单："+listBean.getSamplingnum());
                remake.setText("备注："+listBean.getRemake());

                centerincid=listBean.getCenterincid();
                productids=listBean.getProductids();

                // Set after the views are filled, so id matches the record on screen, and paired
                // with shownPage below.
                id=listBean.getId()+"";
                shownPage=page;

                // page buttons only matter when there is more than one page
                if (data.getData().getPages()>1){
                    if (data.getData().isIsFirstPage()){
                        btnNext.setVisibility(View.VISIBLE);
                        btnBack.setVisibility(View.GONE);
                    }else if (!data.getData().isIsFirstPage()&&!data.getData().isIsLastPage()){
                        btnNext.setVisibility(View.VISIBLE);
                        btnBack.setVisibility(View.VISIBLE);
                    }else{
                        btnNext.setVisibility(View.GONE);
                        btnBack.setVisibility(View.VISIBLE);
                    }
                }
            }

        }

        @Override
        public void fail(ApiException e) {
            // Restores the counter so the next tap of next or back moves from the record still on
            // screen.
            page=shownPage;
            MyToast.showMessage(CheckoutBookActivity.this,e.getDisplayMessage());
        }
    }



    /**
     * Handles the reply to a decision. Only a message containing "SUCCESS" counts as done. Any
     * other reply leaves the screen open and shows nothing; a failed request shows its error.
     */
    private class OfAttorneyCall implements DataCall<Result>{

        /**
         * Any message that does not contain "SUCCESS" is ignored without feedback.
         */
        @Override
        public void success(Result data) {
            if (data.getMessage().contains("SUCCESS")){
                MyToast.showMessage(CheckoutBookActivity.this,"审批成功");
                // finish() does not return early, so the "刷新" string event below is still posted
                // to the default EventBus.
                finish();
                EventBus.getDefault().post("刷新");
            }
        }

        @Override
        public void fail(ApiException e) {
            MyToast.showMessage(CheckoutBookActivity.this,e.getDisplayMessage());
        }
    }





}
