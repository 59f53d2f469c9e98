/*
 * Lists the charge entries of a contract review in item_charge rows, one row per entry. Each row
 * shows the charge name, operator, unit and total amount exactly as the bean returns them. Rows
 * have no click handling, and the row count tracks the list held by reference from the
 * constructor.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.ContractReviewBean;

import java.util.List;

public class ChargeAdapter extends RecyclerView.Adapter<ChargeAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<ContractReviewBean.XmChargeInfoListBean> mDatas;

    public ChargeAdapter(Context mContext, List<ContractReviewBean.XmChargeInfoListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. A null list throws NullPointerException on every layout pass.
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Every field of the row is overwritten on each bind, so recycled holders show no stale
        // values.
        final ContractReviewBean.XmChargeInfoListBean listBean=mDatas.get(position);
        holder.chargeName.setText(listBean.getChargeName());
        holder.operator.setText(listBean.getOperator());
        holder.unit.setText(listBean.getUnit());
        holder.totalMoney.setText(listBean.getTotalMoney());

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself, while the parent
        // still supplies its layout params.
        View itemView=inflater.inflate(R.layout.item_charge,parent,false);
        return new MyViewHolder(itemView);
    }


    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView chargeName;
        TextView operator;
        TextView unit;
        TextView totalMoney;

        public MyViewHolder(View itemView) {
            super(itemView);
            chargeName = itemView.findViewById(R.id.chargeName);
            operator = itemView.findViewById(R.id.operator);
            unit = itemView.findViewById(R.id.unit);
            totalMoney = itemView.findViewById(R.id.totalMoney);
        }
    }

}
