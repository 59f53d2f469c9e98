/*
 * Shows a fixed two rows inflated from item_task, whatever list is passed in. Position 0 keeps the
 * layout's default look. Position 1 is restyled with a red type label, the bg_certificate_try
 * background and the text "暂停".
 */
package com.lanvoro.crcc.renzheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<Object> mDatas;

    public TaskAdapter(Context mContext, List<Object> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // The count does not depend on mDatas, so a null or empty list still yields two rows.
        return 2;
    }

    @Override
    public void onBindViewHolder(TaskAdapter.MyViewHolder holder, int position) {
        if (position==1){
            // The string is in #AARRGGBB form: the leading FF is full opacity and FF4747 is the
            // red color.
            holder.txType.setTextColor(Color.parseColor("#FFFF4747"));
            holder.llParent.setBackgroundResource(R.drawable.bg_certificate_try);
            holder.txType.setText("暂停");
        }
    }

    @Override
    public TaskAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=inflater.inflate(R.layout.item_task,parent,false);
        return new TaskAdapter.MyViewHolder(itemView);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView txType;
        TextView txState;
        TextView txPlan;
        LinearLayout llParent;

        public MyViewHolder(View itemView) {
            super(itemView);
            txType=itemView.findViewById(R.id.tx_type);
            llParent=itemView.findViewById(R.id.ll_parent);
        }
    }
}
