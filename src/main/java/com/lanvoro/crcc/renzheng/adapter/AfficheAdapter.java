/*
 * Shows notice rows in a RecyclerView and opens each notice's detail web page when a row is
 * tapped. The list starts empty, and addAll replaces its whole contents and redraws. getItemCount,
 * onBindViewHolder and the click handler all read that one list by position. onCreateViewHolder
 * inflates item_affiche, and the holder caches the three text views that onBindViewHolder fills. A
 * tap passes the fast-click guard, then builds a URL from NetWorkManager.HOST_VUE, the row id and
 * the stored user's token, and hands it to WebActivity with a fixed title.
 */
package com.lanvoro.crcc.renzheng.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.WebActivity;
import com.lanvoro.crcc.renzheng.bean.AfficheBean;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.lanvoro.crcc.renzheng.utils.util.NoFastClickUtils;

import java.util.ArrayList;
import java.util.List;

public class AfficheAdapter extends RecyclerView.Adapter<AfficheAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Owned by the adapter and never replaced, so callers hand data in through addAll instead of
     * keeping a reference to it.
     */
    private List<AfficheBean.ListBean> mDatas = new ArrayList<>();
    private LayoutInflater inflater;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
            txTitle = view.findViewById(R.id.tx_title);
            txAffiche = view.findViewById(R.id.tx_affiche);
            txTime = view.findViewById(R.id.tx_time);
        }

        TextView txTitle, txAffiche, txTime;
    }

    public AfficheAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txTitle.setText(mDatas.get(position).getTitle());
        holder.txTime.setText(mDatas.get(position).getCreateDateStr());
        // The tx_affiche label shows only for type 0. Both branches set visibility, so a recycled
        // row never keeps the previous row's state.
        if (mDatas.get(position).getType() == 0) {
            holder.txAffiche.setVisibility(View.VISIBLE);
        } else {
            holder.txAffiche.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and replaces the one left by the row this view
        // showed before. It reads mDatas with the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that the shared fast-click check judges too soon after the last one only
                // shows a toast.
                if (NoFastClickUtils.isFastClick()) {
                    MyToast.showMessage(mContext, "请勿重复点击！！！");
                } else {
                    // Both type branches build the same noticeDetails URL; for example id 12 gives
                    // HOST_VUE + "/noticeDetails?id=12&token=" followed by the saved token.
                    if (mDatas.get(position).getType() == 0) {
                        final String url = NetWorkManager.HOST_VUE + "/noticeDetails?id=" + mDatas.get(position).getId() + "&token=" + MySp.getUser(mContext).getToken();
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "资\t\t讯");
                        mContext.startActivity(intent);
                    } else {
                        final String url = NetWorkManager.HOST_VUE + "/noticeDetails?id=" + mDatas.get(position).getId() + "&token=" + MySp.getUser(mContext).getToken();
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "资\t\t讯");
                        mContext.startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_affiche, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * A null list leaves the current rows in place but still triggers a full redraw. Any non-null
     * list, even an empty one, replaces all rows.
     */
    public void addAll(List<AfficheBean.ListBean> datas) {
        if (datas != null) {
            mDatas.clear();
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
