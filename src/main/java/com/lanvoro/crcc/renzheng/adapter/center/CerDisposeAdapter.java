/*
 * Lists declaration entries in item_cer_dispose rows. Each row shows the declaration type joined
 * with its number, plus the specialty, unit, standard name and declaration time. getmDatas hands
 * back the same list the adapter displays. A caller that changes that list sees the change on
 * screen only after a notify call.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.XmProdcertBean;

import java.util.List;

/**
 * @desc : 项目评审Adapter
 */
public class CerDisposeAdapter extends RecyclerView.Adapter<CerDisposeAdapter.MyViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<XmProdcertBean.ProlistBean> mDatas;

    public CerDisposeAdapter(Context mContext, List<XmProdcertBean.ProlistBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<XmProdcertBean.ProlistBean> getmDatas() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        // The count follows the stored list, which must be non-null.
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final XmProdcertBean.ProlistBean listBean=mDatas.get(position);
        // The type string and number are joined with no separator. For example, "A" and "12" show
        // "A12", and a null part prints as the text "null".
        holder.declareType.setText(listBean.getDeclareTypeString()+listBean.getDeclareNumber());
        holder.profFileName.setText(listBean.getProfFileName());
        holder.unitName.setText(listBean.getUnitName());
        holder.modelName.setText(listBean.getModelName());
        holder.time.setText(listBean.getDeclareTimeString());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=inflater.inflate(R.layout.item_cer_dispose,parent,false);
        return new MyViewHolder(itemView);
    }


    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView declareType; //申报种类
        TextView profFileName; //专业名称
        TextView unitName; //单元名称
        TextView modelName; //标准名称
        TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            declareType=itemView.findViewById(R.id.declareType);
            profFileName=itemView.findViewById(R.id.profFileName);
            unitName=itemView.findViewById(R.id.unitName);
            modelName=itemView.findViewById(R.id.modelName);
            time=itemView.findViewById(R.id.time);
        }
    }




}
