/*
 * Fills item_approve_history rows, one per handled step of a project's flow. Each row shows the
 * task name, handler, a status label, the start and end times and the opinion. Only the status
 * code is translated into text; every other field is shown exactly as the bean returns it.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.HistoicFlowBean;

import java.util.List;

/**
 * @desc : 项目历史流程
 */
public class ApproveHistoryAdapter extends RecyclerView.Adapter<ApproveHistoryAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<HistoicFlowBean.ListYbBean> mDatas;

    public ApproveHistoryAdapter(Context mContext, List<HistoicFlowBean.ListYbBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor, which must be non-null.
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final HistoicFlowBean.ListYbBean listBean = mDatas.get(position);
        holder.txTitle.setText(listBean.getTaskname());
        holder.txtodoName.setText(listBean.getTodoName());//执行人
        // Status codes "0", "1" and "2" each map to one label. For null or any other code the
        // status is left empty.
        holder.txState.setText("");
        if (listBean.getStatus() != null) {
            // Matching is exact String equality after the null check, so a code such as "01" or "
            // 1" gets no label.
            if (listBean.getStatus().equals("0")) {
                holder.txState.setText("未处理");
            } else if (listBean.getStatus().equals("1")) {
                holder.txState.setText("提交");
            } else if (listBean.getStatus().equals("2")) {
                holder.txState.setText("驳回");
            }
        }
        holder.txStartTime.setText(listBean.getHandleStartTime());//执行开始时间
        holder.txEndTime.setText(listBean.getHandleEndTime());//执行结束时间
        holder.txOpinion.setText(listBean.getOpinion());//意见

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_approve_history, parent, false);
        return new MyViewHolder(itemView);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txTitle;
        TextView txtodoName;
        TextView txState;
        TextView txStartTime;
        TextView txEndTime;
        TextView txOpinion;

        public MyViewHolder(View itemView) {
            super(itemView);
            txTitle = itemView.findViewById(R.id.tx_title);
            txtodoName = itemView.findViewById(R.id.tx_todoName);
            txState = itemView.findViewById(R.id.tx_state);
            txStartTime = itemView.findViewById(R.id.tx_start_time);
            txEndTime = itemView.findViewById(R.id.tx_end_time);
            txOpinion = itemView.findViewById(R.id.tx_opinion);
        }
    }


}
