/*
 * Lists XmProdcertBean records, each row showing a company name and project number above a nested
 * RecyclerView of that record's prolist. Every bind builds a new CerDisposeAdapter and
 * LinearLayoutManager for the inner list, so a reused row drops the inner list of its previous
 * record.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.XmProdcertBean;

import java.util.List;

public class CompanyCerDisposeAdapter extends RecyclerView.Adapter<CompanyCerDisposeAdapter.MyViewHolder> {

    /**
     * Last position passed to onBindViewHolder; because RecyclerView binds rows ahead of time and
     * out of order, it need not match a row the user sees or taps.
     */
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private Context mContext;
    private List<XmProdcertBean> mDatas;  //注意是什么数据类型
    private LayoutInflater inflater;


    public CompanyCerDisposeAdapter(Context context, List<XmProdcertBean> datas) {
        mContext = context;
        this.mDatas = datas;
        inflater = LayoutInflater.from(mContext);  //获得布局装载器
    }

    /**
     * Returns the same list the adapter reads, not a copy, so edits through it change what the
     * rows show after a notify.
     */
    public List<XmProdcertBean> getmDatas() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size(); //注意绑定的数据类型
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView incName;
        TextView projectno;
        RecyclerView rcCer;


        public MyViewHolder(View itemView) {
            super(itemView);
            incName = itemView.findViewById(R.id.tx_incName);
            projectno = itemView.findViewById(R.id.projectno);
            rcCer = itemView.findViewById(R.id.rc_cer);
        }

    }

    //作用是创建一个ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //在这里进行创建布局
        View item = inflater.inflate(R.layout.item_company_cer_dispose, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(item);
        return myViewHolder;
    }

    //将数据绑定到具体的某个位置
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        setIndex(position);
        final XmProdcertBean bean = mDatas.get(position);
        holder.incName.setText(bean.getIncname());
        holder.projectno.setText(bean.getProjectno());
        List<XmProdcertBean.ProlistBean> mdatas = bean.getProlist();
        // The inner list gets prolist exactly as the bean returns it, shared and not copied.
        CerDisposeAdapter cerDisposeAdapter = new CerDisposeAdapter(mContext,mdatas);
        holder.rcCer.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rcCer.setAdapter(cerDisposeAdapter);
        cerDisposeAdapter.notifyDataSetChanged();
    }
}
