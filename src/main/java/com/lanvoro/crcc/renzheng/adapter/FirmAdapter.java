/*
 * Binds manufacturer records from a caller-supplied list into item_firm rows and opens the
 * manufacturer's detail web page on tap. The list is kept by reference, so the caller owns it and
 * its changes, and the adapter has no method to swap it. Each bind fills seven text views from one
 * record, deriving the head-count text and a primary/secondary label. It also sets a listener that
 * builds the detail URL from the saved token and the record id.
 */
package com.lanvoro.crcc.renzheng.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.WebActivity;
import com.lanvoro.crcc.renzheng.bean.FirmBean;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

import java.util.List;

public class FirmAdapter extends RecyclerView.Adapter<FirmAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Must be non-null, because getItemCount reads its size without a check.
     */
    private List<FirmBean.ListBean> mDatas;
    private LayoutInflater inflater;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
            llParent = view.findViewById(R.id.ll_parent);
            txCompany = view.findViewById(R.id.tx_company);
            txNumber = view.findViewById(R.id.tx_number);
            txPerson = view.findViewById(R.id.tx_person);
            txPersonNumber = view.findViewById(R.id.tx_person_number);
            txNature = view.findViewById(R.id.tx_nature);
            txFirm = view.findViewById(R.id.tx_firm);
            txAddress = view.findViewById(R.id.tx_address);
        }

        LinearLayout llParent;
        TextView txCompany, txNumber, txPerson, txPersonNumber, txNature, txFirm, txAddress;
    }

    public FirmAdapter(Context context, List<FirmBean.ListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        inflater = LayoutInflater.from(mContext);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Final so the click listener keeps the record bound to this row.
        final FirmBean.ListBean listBean = mDatas.get(position);
        holder.txCompany.setText(listBean.getIncName());
        holder.txNumber.setText(listBean.getOcc());
        holder.txPerson.setText(listBean.getAiPerson());
        // The count is joined to 人 by string concatenation, so a total of 25 shows as 25人.
        holder.txPersonNumber.setText(listBean.getTotals() + "人");
        holder.txNature.setText(listBean.getIncNature());
        // Any non-null isprimary value gives 主生产厂商, and only null gives 次生产厂商; the flag's own
        // value is never examined.
        holder.txFirm.setText((listBean.getIsprimary() != null) ? "主生产厂商" : "次生产厂商");
        holder.txAddress.setText(listBean.getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time. A null or empty token shows a network error toast and opens
                // nothing.
                String token = MySp.getUser(mContext).getToken();
                if (token != null && !token.isEmpty()) {
                    // For example token abc and id 4 give HOST_VUE +
                    // "/incMfrsInfoDetails?token=abc&mfrsId=4".
                    String url = NetWorkManager.HOST_VUE + "/incMfrsInfoDetails?token=" + token + "&mfrsId=" + listBean.getId();

                    Intent intent = new Intent(mContext, WebActivity.class);
                    // Lets startActivity succeed when mContext is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "生产厂商");
                    mContext.startActivity(intent);
                } else {
                    MyToast.showMessage(mContext, "网络异常，请稍后重试");
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_firm, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }
}
