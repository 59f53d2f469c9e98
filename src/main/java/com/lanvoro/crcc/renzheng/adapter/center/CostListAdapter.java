/*
 * Fills a RecyclerView with item_cost rows. The row count is the list size plus eight, and nothing
 * is bound to the rows, so each row shows its layout exactly as inflated, whatever mDatas holds.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;

import java.util.List;

public class CostListAdapter extends RecyclerView.Adapter<CostListAdapter.MyViewHolder> {

    private Context mContext;
    private List<Object> mDatas;  //注意是什么数据类型
    private LayoutInflater inflater;

    public CostListAdapter(Context context, List<Object> datas) {
        mContext = context;
        this.mDatas = datas;
        inflater = LayoutInflater.from(mContext);  //获得布局装载器
    }

    @Override
    public int getItemCount() {
        // For example, 3 items give 11 rows and an empty list gives 8; mDatas must not be null.
        return mDatas.size()+8; //注意绑定的数据类型
    }

    /**
     * Looks up five text views in item_cost once per inflated row; no bind code sets them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView incName;
        TextView txTotals;
        TextView txOcc;
        TextView txNationality;
        TextView txAreaName;


        public MyViewHolder(View itemView) {
            super(itemView);
            incName = itemView.findViewById(R.id.incName);
            txTotals = itemView.findViewById(R.id.tx_totals);
            txOcc = itemView.findViewById(R.id.tx_occ);
            txNationality = itemView.findViewById(R.id.tx_nationality);
            txAreaName = itemView.findViewById(R.id.tx_areaName);

        }

    }

    //作用是创建一个ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //在这里进行创建布局
        View item = inflater.inflate(R.layout.item_cost, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(item);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

}
