/*
 * Lists certificate records (QueryBean.ListBean) in a RecyclerView, one item_query_cer row each.
 * MyViewHolder finds the row's views once, and onBindViewHolder fills in the certificate number,
 * registration text, validity dates and status name. The status name also chooses the row's
 * background drawable and the status text colour, so each row's look follows its status.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.QueryBean;

import java.util.List;

public class QueryCerAdapter extends RecyclerView.Adapter<QueryCerAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference, and getItemCount returns its size, so every bound position is in range.
     */
    private List<QueryBean.ListBean> mDatas;
    private LayoutInflater inflater;

    public QueryCerAdapter(Context context, List<QueryBean.ListBean> datas) {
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
        final QueryBean.ListBean listBean = mDatas.get(position);
        holder.txCertificateNumber.setText(listBean.getCertNumber());
        holder.txPerson.setText(listBean.getRegistrationString());
        holder.txStartTime.setText(listBean.getBeginDate());
        holder.txEndTime.setText(listBean.getEndDate());
        // The status name is shown as given, then compared by exact string match below to pick the
        // row style.
        holder.txType.setText(listBean.getCertStatusName());
        // Only these two names change the style: the first uses bg_product_yx with one colour, the
        // second uses bg_product_sx with another.
        if (listBean.getCertStatusName().equals("有效")){
            holder.llParent.setBackgroundResource(R.drawable.bg_product_yx);
            // Color.parseColor reads a "#RRGGBB" string into an opaque ARGB int.
            holder.txType.setTextColor(Color.parseColor("#2FB69D"));
        } else if (listBean.getCertStatusName().equals("无效")){
            holder.llParent.setBackgroundResource(R.drawable.bg_product_sx);
            holder.txType.setTextColor(Color.parseColor("#FF2400"));
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so RecyclerView can add the row itself.
        View view = inflater.inflate(R.layout.item_query_cer, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * llParent is the row container whose background shows the status; the text views hold the
     * record's fields.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llParent;
        TextView txType;
        TextView txPerson;
        TextView txCertificateNumber;
        TextView txStartTime;
        TextView txEndTime;

        public MyViewHolder(View view) {
            super(view);
            llParent = view.findViewById(R.id.ll_parent);
            txType = view.findViewById(R.id.tx_type);
            txPerson = view.findViewById(R.id.tx_person);
            txCertificateNumber = view.findViewById(R.id.tx_certificate_number);
            txStartTime = view.findViewById(R.id.tx_start_time);
            txEndTime = view.findViewById(R.id.tx_end_time);
        }
    }
}
