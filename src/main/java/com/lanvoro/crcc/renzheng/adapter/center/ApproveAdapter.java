/*
 * Binds approval-task entries to item_approve rows. Each row shows project and declaration
 * numbers, the applicant, the specialty and unit names, and a submitter line. Three buttons act on
 * each row. Progress and history both open their screens with the entry's infoId. Approve looks at
 * processMark and, for two known marks, starts a screen through initIntent, which passes id and
 * taskid instead. All launches add FLAG_ACTIVITY_NEW_TASK.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.center.ApproveHistoryActivity;
import com.lanvoro.crcc.renzheng.activity.center.CerProgressActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.CheckoutBookActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.ContractReviewActivity;
import com.lanvoro.crcc.renzheng.bean.ApprovalListBean;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.lanvoro.crcc.renzheng.view.GoodsDetailTimerView;

import java.util.List;

/**
 * @desc : 任务审核Adapter
 */
public class ApproveAdapter extends RecyclerView.Adapter<ApproveAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<ApprovalListBean.ListBean> mDatas;

    public ApproveAdapter(Context mContext, List<ApprovalListBean.ListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ApprovalListBean.ListBean listBean=mDatas.get(position);
        holder.projectNumber.setText(listBean.getProjectNumber());//项目编号
        holder.declareInfoNumber.setText(listBean.getDeclareInfoNumber());//申报编号
        holder.incName.setText(listBean.getIncName());//申请人
        // The end time is appended only when it is non-null and non-empty. For example, name "X"
        // with end time "T" shows "X   T" (three spaces between them); a missing end time shows
        // just "X".
        if (listBean.getHandleEndTime()!=null&&!listBean.getHandleEndTime().isEmpty()){
            holder.txsubmitter.setText(listBean.getTodoName()+"   "+listBean.getHandleEndTime());
        }else {
            holder.txsubmitter.setText(listBean.getTodoName());
        }
        // All three listeners are set again on every bind and capture the final listBean. A
        // recycled row's buttons therefore act on the entry it currently shows, not the previous
        // one.
        holder.btnprogress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CerProgressActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Progress and history both key their screens by infoId, while the approve path in
                // initIntent sends id and taskid.
                intent.putExtra("infoId", listBean.getInfoId());
                mContext.startActivity(intent);
            }
        });
        holder.btnhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ApproveHistoryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("infoId", listBean.getInfoId());
                mContext.startActivity(intent);
            }
        });
        holder.btnapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty processMark shows the "暂时不可审批" toast and never reaches the
                // switch, which would throw on a null String.
                if (listBean.getProcessMark() != null && !listBean.getProcessMark().isEmpty()) {
                    switch (listBean.getProcessMark()) {
                        case "ProjectCharges": //合同评审
                            initIntent(listBean, ContractReviewActivity.class);
                            break;
                        case "Attorney"://委托书办理
                            initIntent(listBean, CheckoutBookActivity.class);
                            break;
                        // These four marks fall through to a bare break. Tapping approve for them
                        // opens no screen and shows no toast.
                        case "ProductInspection"://ProductInspection(生产场所检查/一次性产品检查):
                        case "CertificateProduction"://CertificateProduction(证书制作）
                        case "CertifiCate"://CertifiCate(证书发放）
                        case "CertifiCateByCenter"://CertifiCate(证书发放）
                            break;
                        // Any unlisted mark gets the same toast as a missing one.
                        default:
                            MyToast.showMessage(mContext,"暂时不可审批");
                            break;
                    }
                } else {
                    MyToast.showMessage(mContext,"暂时不可审批");
                }
            }
        });
        holder.profFileNames.setText(listBean.getProfFileNames());//专业
        holder.unitNames.setText(listBean.getUnitNames());//申报单元名称

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=inflater.inflate(R.layout.item_approve,parent,false);
        return new MyViewHolder(itemView);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        //项目编号
        TextView projectNumber;
        //申报编号
        TextView declareInfoNumber;
        //专业名称
        TextView profFileNames;
        //申请公司
        TextView incName;
        //单元名称
        TextView unitNames;
        //进度
        TextView btnprogress;
        //历史记录
        TextView btnhistory;
        //任务审批
        TextView btnapprove;
        //倒计时
        GoodsDetailTimerView timerView;
        TextView mDays_Tv;
        TextView mHours_Tv;
        TextView mMinutes_Tv;
        //提交人
        TextView txsubmitter;

        /**
         * Only the nine views used in binding are looked up here.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            projectNumber =  itemView.findViewById(R.id.projectNumber);
            declareInfoNumber = itemView.findViewById(R.id.declareInfoNumber);
            incName = itemView.findViewById(R.id.tx_incName);//申请方名称
            profFileNames = itemView.findViewById(R.id.profFileNames);
            unitNames = itemView.findViewById(R.id.unitNames);
            btnprogress = itemView.findViewById(R.id.btn_progress);
            btnhistory = itemView.findViewById(R.id.btn_history);
            btnapprove = itemView.findViewById(R.id.btn_approve);
            txsubmitter = itemView.findViewById(R.id.tx_submitter);
        }
    }

    /**
     * Shared launcher for the approve targets. It takes any Activity class and passes id and
     * taskid as extras. The new-task flag lets it start from a non-Activity context.
     */
    private void initIntent(ApprovalListBean.ListBean listBean, Class clazz) {
        Intent intent = new Intent(mContext, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", listBean.getId());
        intent.putExtra("taskid", listBean.getTaskid());
        mContext.startActivity(intent);
    }


}
