/*
 * Binds one parent's RulerTwoBean children as rows in the nested RecyclerView of a
 * RulerParentAdapter row. Each row shows the child's name, and a tap passes the child's id to the
 * onParentTwo listener, which the parent adapter forwards to its own listener. It inflates the
 * same item_ruler_parent layout as the parent rows, but MyViewHolder uses only the node_value
 * text.
 */
package com.lanvoro.crcc.renzheng.adapter.three;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.RulesBean;

import java.util.List;

public class RulerParentTwoAdapter extends RecyclerView.Adapter<RulerParentTwoAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The parent's child list as given, and the row count is its size.
     */
    private List<RulesBean.RulerTwoBean> mDatas;
    private LayoutInflater inflater;

    public RulerParentTwoAdapter(Context context, List<RulesBean.RulerTwoBean> datas) {
        mContext = context;
        mDatas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final RulesBean.RulerTwoBean listBean = mDatas.get(position);
        holder.txvalue.setText(listBean.getName());
        // A new listener on each bind captures the child now in this row, so a recycled row
        // reports the right id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mparentTwo.onclick(listBean.getId());
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the parent row layout; its rc_two view is neither looked up nor filled here.
        View view = inflater.inflate(R.layout.item_ruler_parent, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * Set by RulerParentAdapter right after construction and called on every row tap.
     */
    onParentTwo mparentTwo;
    public void setonParentTwo(onParentTwo parentTwo){
        mparentTwo = parentTwo;
    }
    public interface onParentTwo{
        void onclick(String id);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txvalue;

        public MyViewHolder(View view) {
            super(view);
            txvalue = view.findViewById(R.id.node_value);
        }
    }
}
