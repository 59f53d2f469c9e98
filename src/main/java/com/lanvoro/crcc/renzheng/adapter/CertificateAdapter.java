/*
 * Binds certificate records from a caller-supplied list into item_certificate cards and opens the
 * certificate's detail web page on tap. The constructor stores the list by reference, so the
 * caller owns it and its changes, and no method here replaces it. onBindViewHolder fills ten views
 * from one record, taking the text colour from the status string and the card background from the
 * formal/temporary string. The click handler reads the saved user's token at tap time. It either
 * starts WebActivity with a URL built from HOST_VUE, the token and the record id, or shows a
 * network error toast.
 */
package com.lanvoro.crcc.renzheng.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.WebActivity;
import com.lanvoro.crcc.renzheng.bean.CertificateBean;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

import java.util.List;

public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Must be non-null, because getItemCount reads its size directly.
     */
    private List<CertificateBean.ListBean> mDatas;
    private LayoutInflater inflater;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
            txType = view.findViewById(R.id.tx_type);
            llParent = view.findViewById(R.id.ll_parent);
            txProjectNumber = view.findViewById(R.id.tx_project_number);
            txCertificateNumber = view.findViewById(R.id.tx_certificate_number);
            txRule = view.findViewById(R.id.tx_rule);
            txUnit = view.findViewById(R.id.tx_unit);
            txStandard = view.findViewById(R.id.tx_standard);
            txFirmName = view.findViewById(R.id.tx_firm_name);
            txStartTime = view.findViewById(R.id.tx_start_time);
            txEndTime = view.findViewById(R.id.tx_end_time);
        }

        TextView txType;
        LinearLayout llParent;
        TextView txProjectNumber;
        TextView txCertificateNumber;
        TextView txRule;
        TextView txUnit;
        TextView txStandard;
        TextView txFirmName;
        TextView txStartTime;
        TextView txEndTime;
    }

    public CertificateAdapter(Context context, List<CertificateBean.ListBean> datas) {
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
        // Taken once as final so the click listener below keeps the record this row was bound to.
        final CertificateBean.ListBean data = mDatas.get(position);

        holder.txProjectNumber.setText(data.getProjectNumber());
        holder.txCertificateNumber.setText(data.getCertNumber());
        holder.txRule.setText(data.getProfFileName());
        holder.txUnit.setText(data.getUnitName());
        holder.txStandard.setText(data.getModelName());
        holder.txFirmName.setText(data.getMfrsName());
        holder.txStartTime.setText(data.getChangeDateStr());
        holder.txEndTime.setText(data.getVldStr());
        // Only the exact status text 有效 gives the green colour, and any other value gives red. The
        // status string must be non-null, since equals is called on it.
        if (data.getCertStatuNames().equals("有效")) {
            holder.txType.setTextColor(Color.parseColor("#2FB69D"));
        } else {
            holder.txType.setTextColor(Color.parseColor("#FFFD4D4D"));
        }
        // Likewise only the exact text 正式 selects the formal background, and every other value
        // gets bg_certificate_try. This value must also be non-null.
        if (data.getIsTemporaryName().equals("正式")) {
            holder.llParent.setBackgroundResource(R.drawable.bg_certificate_formal);
        } else {
            holder.llParent.setBackgroundResource(R.drawable.bg_certificate_try);
        }

        // Colour and text are both set on every bind, so a recycled card never keeps another
        // record's status.
        holder.txType.setText(data.getCertStatuNames());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than bind time, so a token saved after the list was
                // shown is still used.
                String token = MySp.getUser(mContext).getToken();
                if (token != null && !token.isEmpty()) {
                    // For example token abc and id 7 give HOST_VUE +
                    // "/xmCertInfoDetails?token=abc&certId=7".
                    String url = NetWorkManager.HOST_VUE + "/xmCertInfoDetails?token=" + token + "&certId=" + data.getId();
                    Intent intent = new Intent(mContext, WebActivity.class);
                    // This flag lets startActivity work when mContext is not an Activity, such as
                    // an application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "证   书");
                    mContext.startActivity(intent);
                } else {
                    // A null or empty token is reported as a network problem, and nothing opens.
                    MyToast.showMessage(mContext, "网络异常，请稍后重试");
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_certificate, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }
}
