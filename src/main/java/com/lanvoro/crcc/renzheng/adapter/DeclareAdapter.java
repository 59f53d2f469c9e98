/*
 * Shows declaration records and opens each record's detail web page on tap. Rows arrive only
 * through addAll, which replaces the adapter's own list. onBindViewHolder fills the text views
 * from one record and uses the status string to decide whether the row gets a status, a colour and
 * a click handler. The click handler needs a non-empty saved token and must pass the shared
 * fast-click check. It then starts WebActivity with a URL built from HOST_VUE, the record id and
 * the token.
 */
package com.lanvoro.crcc.renzheng.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.WebActivity;
import com.lanvoro.crcc.renzheng.bean.DeclareBean;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.lanvoro.crcc.renzheng.utils.util.NoFastClickUtils;

import java.util.ArrayList;
import java.util.List;

public class DeclareAdapter extends RecyclerView.Adapter<DeclareAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Owned by the adapter and never handed out, so addAll is the only way the rows change.
     */
    private List<DeclareBean.ListBean> mDatas = new ArrayList<>();
    private LayoutInflater inflater;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
            txType = view.findViewById(R.id.tx_type);
            txState = view.findViewById(R.id.tx_state);
            txDeclNumber = view.findViewById(R.id.tx_decl_number);
            txUnit = view.findViewById(R.id.tx_unit);
            txStandard = view.findViewById(R.id.tx_standard);
            txTime = view.findViewById(R.id.tx_time);
        }

        TextView txType, txState, txDeclNumber, txUnit, txStandard, txTime;
    }

    public DeclareAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        final DeclareBean.ListBean listBean = mDatas.get(i);
        holder.txDeclNumber.setText(listBean.getAppliedNumber());
        // The number is appended straight onto the type text with no separator: type text A and
        // number 3 show A3. Without a number, only the type text shows.
        if (listBean.getDeclareNumber() != null) {
            holder.txType.setText(listBean.getDeclareTypeString() + listBean.getDeclareNumber());
        } else {
            holder.txType.setText(listBean.getDeclareTypeString());
        }
        holder.txUnit.setText(listBean.getUnitNames());
        holder.txStandard.setText(listBean.getModelNames());
        holder.txTime.setText(listBean.getDeclareDateString());
        // With no status string the bind stops here: the row shows no state text and takes no tap,
        // whatever it showed before it was recycled.
        if (listBean.getActStatusString() == null) {
            holder.txState.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Only the status 驳回 is drawn in red; every other non-null status is green.
        if (listBean.getActStatusString().equals("驳回")) {
            holder.txState.setTextColor(Color.parseColor("#FFFD4D4D"));
        } else {
            holder.txState.setTextColor(Color.parseColor("#FF2FB69D"));
        }
        holder.txState.setText(listBean.getActStatusString());
        // Each bind replaces the previous listener, so a row that had none earlier because of a
        // null status gets one back here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read when the row is tapped. A missing or empty token shows a
                // network error, and the fast-click check is never reached.
                String token = MySp.getUser(mContext).getToken();
                if (token != null && !token.isEmpty()) {
                    // The query key is written exactly as deatilId; for example id 9 and token t
                    // give HOST_VUE + "/declareDetail?deatilId=9&token=t".
                    String url = NetWorkManager.HOST_VUE + "/declareDetail?deatilId=" + listBean.getId() + "&token=" + token;
                    // The URL is already built before this check, but a too-fast tap only shows a
                    // toast and opens nothing.
                    if (NoFastClickUtils.isFastClick()) {
                        MyToast.showMessage(mContext, "请勿重复点击！！！");
                    } else {
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "企业申报详情");
                        mContext.startActivity(intent);
                    }
                } else {
                    MyToast.showMessage(mContext, "网络异常，请稍后重试");
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_declare, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    /**
     * A null list keeps the current rows but still redraws. Any non-null list, empty included,
     * replaces them all.
     */
    public void addAll(List<DeclareBean.ListBean> datas) {
        if (datas != null) {
            mDatas.clear();
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
