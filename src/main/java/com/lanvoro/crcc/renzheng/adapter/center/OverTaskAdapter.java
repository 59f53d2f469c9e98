/*
 * Shows a list of handled task records, one row per HistoricListBean.ListBean, in a RecyclerView.
 * onCreateViewHolder inflates item_over_task, and MyViewHolder looks up the row's views once.
 * onBindViewHolder then copies the record's numbers, title, status and handling times into those
 * views and wires two buttons. Both buttons open a screen for the record's infoId: the progress
 * button opens CerProgressActivity and the history button opens ApproveHistoryActivity. The list
 * is kept by reference, so getItemCount and binding read the caller's list as it is at that
 * moment.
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
import com.lanvoro.crcc.renzheng.bean.HistoricListBean;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.lanvoro.crcc.renzheng.utils.util.NoFastClickUtils;

import java.util.List;

public class OverTaskAdapter extends RecyclerView.Adapter<OverTaskAdapter.MyViewHolder> {
    /**
     * Used both to inflate rows and to start the detail activities.
     */
    private Context mContext;
    /**
     * Caller-supplied list backing the rows, so position n shows mDatas.get(n).
     */
    private List<HistoricListBean.ListBean> mDatas;
    private LayoutInflater inflater;

    public OverTaskAdapter(Context context, List<HistoricListBean.ListBean> datas) {
        mContext = context;
        mDatas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listeners below capture the record bound to this row at bind time.
        final HistoricListBean.ListBean listBean = mDatas.get(position);
        holder.txAppliedNumber.setText(listBean.getAppliedNumber());
        holder.txProjectNumber.setText(listBean.getProjectNumber());
        holder.txTitle.setText(listBean.getTaskname());
        holder.txType.setText(listBean.getDeclareInfoNumber());
        // String switch on the status code, where only the exact strings "1", "2" and "6" select a
        // fixed label.
        switch (listBean.getStatus()) {
            case "1":
                holder.txState.setText("提交");
                break;
            case "2":
                holder.txState.setText("驳回");
                break;
            case "6":
                holder.txState.setText("终止");
                break;
        }

        holder.txStartTime.setText(listBean.getHandleStartTime());
        holder.txEndTime.setText(listBean.getHandleEndTime());

        // A fresh listener on each bind replaces the one left by the row's previous record, so a
        // tap always uses the record now shown.
        holder.btnprogress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When NoFastClickUtils.isFastClick() reports true, a toast is shown instead of
                // opening the screen.
                if (NoFastClickUtils.isFastClick())
                    MyToast.showMessage(mContext,"请勿重复点击！！！");
                else {
                    Intent intent = new Intent(mContext, CerProgressActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                    // Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The target screen receives the record's id under the "infoId" key.
                    intent.putExtra("infoId",listBean.getInfoId());
                    mContext.startActivity(intent);
                }
            }
        });

        // Same debounce-then-launch steps as the progress button, aimed at ApproveHistoryActivity
        // with the same "infoId" extra.
        holder.btnhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoFastClickUtils.isFastClick())
                    MyToast.showMessage(mContext,"请勿重复点击！！！");
                else {
                    Intent intent = new Intent(mContext,ApproveHistoryActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("infoId",listBean.getInfoId());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets layout params from the parent without being added
        // to it, because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_over_task, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * Caches the row's child views so binding does no lookups; the two btn fields are TextViews
     * used as tappable buttons.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txAppliedNumber;
        TextView txProjectNumber;
        TextView txTitle;
        TextView txType;
        TextView txState;
        TextView txStartTime;
        TextView txEndTime;
        TextView btnprogress;
        TextView btnhistory;

        public MyViewHolder(View view) {
            super(view);
            txAppliedNumber = view.findViewById(R.id.tx_appliedNumber);
            txProjectNumber = view.findViewById(R.id.tx_projectNumber);
            txTitle = view.findViewById(R.id.tx_title);
            txType = view.findViewById(R.id.tx_type);
            txState = view.findViewById(R.id.tx_state);
            txStartTime = view.findViewById(R.id.tx_start_time);
            txEndTime = view.findViewById(R.id.tx_end_time);
            btnprogress = view.findViewById(R.id.btn_progress);
            btnhistory = view.findViewById(R.id.btn_history);
        }
    }
}
