/*
 * Shows a list of ProductInfoBean records in a RecyclerView, one item_checkout_project row per
 * record. onCreateViewHolder inflates a row and MyViewHolder looks up its nine text views once.
 * onBindViewHolder then copies the record at that position into them, turning commas in the test
 * and price info into line breaks. The @BindView fields on the adapter itself are filled and
 * cleared by CheckoutProjectAdapter_ViewBinding against a view it is given, separately from the
 * holders.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.ProductInfoBean;

import java.util.List;

public class CheckoutProjectAdapter extends RecyclerView.Adapter<CheckoutProjectAdapter.MyViewHolder> {

    /**
     * Filled by CheckoutProjectAdapter_ViewBinding from the view passed to it; the rows drawn by
     * this adapter use the MyViewHolder fields of the same names instead.
     */
    @BindView(R.id.checktype)
    TextView checktype;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.model_name)
    TextView modelName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.priceinfo)
    TextView priceinfo;
    @BindView(R.id.prof_file_name)
    TextView profFileName;
    @BindView(R.id.stand)
    TextView stand;
    @BindView(R.id.testinfo)
    TextView testinfo;
    @BindView(R.id.unit_name)
    TextView unitName;
    @BindView(R.id.versionsno)
    TextView versionsno;

    private Context mContext;
    /**
     * Holds the caller's list by reference, so later changes to that list show in the rows only
     * after the caller notifies the adapter.
     */
    private List<ProductInfoBean> mDatas;  //注意是什么数据类型
    private LayoutInflater inflater;

    public CheckoutProjectAdapter(Context context, List<ProductInfoBean> datas) {
        mContext = context;
        this.mDatas = datas;
        inflater = LayoutInflater.from(mContext);  //获得布局装载器
    }

    @Override
    public int getItemCount() {
        return mDatas.size(); //注意绑定的数据类型
    }

    /**
     * Caches each row's views, so findViewById runs once per inflated row and not on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView profFileName;
        TextView versionsno;
        TextView unitName;
        TextView modelName;
        TextView stand;
        TextView checktype;
        TextView testinfo;
        TextView priceinfo;
        TextView price;


        public MyViewHolder(View itemView) {
            super(itemView);
            profFileName = itemView.findViewById(R.id.prof_file_name);
            versionsno = itemView.findViewById(R.id.versionsno);
            unitName = itemView.findViewById(R.id.unit_name);
            modelName = itemView.findViewById(R.id.model_name);
            stand = itemView.findViewById(R.id.stand);
            checktype = itemView.findViewById(R.id.checktype);
            testinfo = itemView.findViewById(R.id.testinfo);
            priceinfo = itemView.findViewById(R.id.priceinfo);
            price = itemView.findViewById(R.id.price);

        }

    }

    //作用是创建一个ViewHolder
    @Override
    public CheckoutProjectAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //在这里进行创建布局
        View item = inflater.inflate(R.layout.item_checkout_project, parent, false);
        CheckoutProjectAdapter.MyViewHolder myViewHolder = new CheckoutProjectAdapter.MyViewHolder(item);
        return myViewHolder;
    }

    //将数据绑定到具体的某个位置
    @Override
    public void onBindViewHolder(CheckoutProjectAdapter.MyViewHolder holder, int position) {
        ProductInfoBean bean = mDatas.get(position);
        holder.profFileName.setText(bean.getProf_file_name());
        holder.versionsno.setText(bean.getVersionsno());
        holder.unitName.setText(bean.getUnit_name());
        holder.modelName.setText(bean.getModel_name());
        holder.stand.setText(bean.getStand());
        holder.checktype.setText(bean.getChecktype());
        // replaceAll takes a regex, but a comma has no special meaning there, so "a,b,c" becomes
        // three lines; getTestinfo and getPriceinfo must not return null here.
        holder.testinfo.setText(bean.getTestinfo().replaceAll(",","\n"));
        holder.priceinfo.setText(bean.getPriceinfo().replaceAll(",","\n"));
        holder.price.setText(bean.getPrice());
    }



}
