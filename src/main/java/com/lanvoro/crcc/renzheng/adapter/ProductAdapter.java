/*
 * Binds a list of product entries to rows inflated from item_product. Each row gets six text
 * fields and a background drawable chosen by the entry's status label. Tapping a row starts
 * ProductDetailsActivity and passes the entry's id and status label as extras. The adapter keeps
 * the list reference it was given, so the row count always matches that list's current size.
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
import com.lanvoro.crcc.renzheng.activity.company.ProductDetailsActivity;
import com.lanvoro.crcc.renzheng.bean.ProductBean;

import java.util.List;

/**
 * @desc : 产品适配器
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<ProductBean.ListBean> mDatas;

    public ProductAdapter(Context mContext, List<ProductBean.ListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // mDatas must be non-null. A null list makes every layout pass throw NullPointerException.
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ProductBean.ListBean listBean=mDatas.get(position);
        // The background is reset to the default drawable before anything else. Holders are
        // recycled, so without this a row with a null or unmatched status would keep the
        // background of the entry it showed before.
        holder.llParent.setBackgroundResource(R.drawable.bg_product_sx);
        holder.txProjectNumber.setText(listBean.getProjectNumber());
        holder.txMajor.setText(listBean.getProfCode());
        holder.txUnit.setText(listBean.getUnitName());
        holder.txStandard.setText(listBean.getModelName());
        holder.txNormal.setText(listBean.getProfFileName());
        holder.txCertificateNumber.setText(listBean.getCertNumber());
        // The listener captures the final listBean, and each bind replaces the previous listener.
        // A recycled row therefore always opens the entry it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, ProductDetailsActivity.class);
                intent.putExtra("id",listBean.getId());
                intent.putExtra("statusName",listBean.getStatusName());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when mContext is not an
                // Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        // A switch on a null String throws NullPointerException, so a null status returns here.
        // The row keeps the default background, and its click listener is already set.
        if(listBean.getStatusName()==null){
            return;
        }
        // Six labels each pick a drawable; any other label keeps the default from above. "失效"
        // picks the same drawable as the default.
        switch (listBean.getStatusName()){
            case "未认证":
                holder.llParent.setBackgroundResource(R.drawable.bg_product_wrz);
                break;
            case "有效":
                holder.llParent.setBackgroundResource(R.drawable.bg_product_yx);
                break;
            case "失效":
                holder.llParent.setBackgroundResource(R.drawable.bg_product_sx);
                break;
            case "暂停":
                holder.llParent.setBackgroundResource(R.drawable.bg_product_zt);
                break;
            case "注销":
                holder.llParent.setBackgroundResource(R.drawable.bg_product_zx);
                break;
            case "撤销":
                holder.llParent.setBackgroundResource(R.drawable.bg_product_cx);
                break;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View itemView=inflater.inflate(R.layout.item_product,parent,false);
        return new MyViewHolder(itemView);
    }

    /**
     * Each view is looked up once when the holder is created, so binding does no findViewById
     * calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        LinearLayout llParent;
        TextView txProjectNumber;
        TextView txMajor;
        TextView txUnit;
        TextView txStandard;
        TextView txNormal;
        TextView txCertificateNumber;

        public MyViewHolder(View itemView) {
            super(itemView);
            llParent=itemView.findViewById(R.id.ll_parent);
            txProjectNumber = itemView.findViewById(R.id.tx_project_number);
            txMajor = itemView.findViewById(R.id.tx_major);
            txUnit = itemView.findViewById(R.id.tx_unit);
            txStandard = itemView.findViewById(R.id.tx_standard);
            txNormal = itemView.findViewById(R.id.tx_normal);
            txCertificateNumber = itemView.findViewById(R.id.tx_certificate_number);
        }
    }
}
