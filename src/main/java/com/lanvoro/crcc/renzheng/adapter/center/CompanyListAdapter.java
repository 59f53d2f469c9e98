/*
 * Lists companies from CompanyListBean.ListBean records, showing name, head count, occ,
 * nationality and area for each. A tap opens CompanyActivity with the company's id as the extra
 * "id", unless NoFastClickUtils.isFastClick returns true, in which case only a toast is shown.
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
import com.lanvoro.crcc.renzheng.activity.center.CompanyActivity;
import com.lanvoro.crcc.renzheng.bean.CompanyListBean;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.lanvoro.crcc.renzheng.utils.util.NoFastClickUtils;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Caller's list, held by reference; its size is the row count.
     */
    private List<CompanyListBean.ListBean> mDatas;  //注意是什么数据类型
    private LayoutInflater inflater;

    public CompanyListAdapter(Context context, List<CompanyListBean.ListBean> datas) {
        mContext = context;
        this.mDatas = datas;
        inflater = LayoutInflater.from(mContext);  //获得布局装载器
    }

    @Override
    public int getItemCount() {
        return mDatas.size(); //注意绑定的数据类型
    }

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
        View item = inflater.inflate(R.layout.item_company, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(item);
        return myViewHolder;
    }

    //将数据绑定到具体的某个位置
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CompanyListBean.ListBean listBean = mDatas.get(position);
        holder.incName.setText(listBean.getIncName());
        // Shows the count with a "人" suffix; for example, totals 25 shows "25人".
        holder.txTotals.setText(listBean.getTotals()+"人");
        holder.txOcc.setText(listBean.getOcc());
        holder.txNationality.setText(listBean.getNationality());
        holder.txAreaName.setText(listBean.getAreaName());
        // The listener is replaced on each bind and closes over the final listBean, so a recycled
        // row opens the company it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isFastClick returns true no screen is opened; the user only gets a toast.
                if ( NoFastClickUtils.isFastClick() ) {
                    MyToast.showMessage(mContext,"请勿重复点击！！！");
                } else {
                    Intent intent = new Intent(mContext, CompanyActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The id goes under the key "id", which the receiving screen must use to read
                    // it.
                    intent.putExtra("id",listBean.getId());
                    mContext.startActivity(intent);
                }

            }
        });
    }

}
