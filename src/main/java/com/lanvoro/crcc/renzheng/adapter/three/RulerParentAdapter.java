/*
 * Shows a two-level list: RulesBean parents, each row holding its own nested RecyclerView for that
 * parent's RulerTwoBean children. Children are not built at bind time. Tapping a parent row
 * reports its id through onParentTwo and, when the parent has children, builds a
 * RulerParentTwoAdapter for them in the row's rcTwo. The tag on rcTwo records which parent the
 * nested list was built for, so a rebind can clear a list that belongs to another parent. Child
 * taps go to the same listener, so the host gets ids from both levels through one callback.
 */
package com.lanvoro.crcc.renzheng.adapter.three;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.RulesBean;

import java.util.List;

public class RulerParentAdapter extends RecyclerView.Adapter<RulerParentAdapter.MyViewHolder> {
    private Context mContext;
    private List<RulesBean> mDatas;
    private LayoutInflater inflater;

    public RulerParentAdapter(Context context, List<RulesBean> datas) {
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
        final RulesBean listBean = mDatas.get(position);
        holder.txvalue.setText(listBean.getName());
        // A recycled row shows no children of the parent it showed before.
        if (holder.rcTwo.getTag() != listBean) {
            holder.rcTwo.setAdapter(null);
        }

        // Rebuilt on each bind so the captured listBean and holder match the record now in this
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent's id is reported first, and it is reported even when the parent has
                // no children.
                mparentTwo.onclick(listBean.getId());
                // Each tap on a parent that has children builds a new child adapter; with zero
                // children the nested list is left as it is.
                if (listBean.getRulerTwoBeans().size()>0){
                    RulerParentTwoAdapter adapter = new RulerParentTwoAdapter(mContext,listBean.getRulerTwoBeans());
                    // A tap on a child reports its id the same way as a tap on a parent.
                    adapter.setonParentTwo(new RulerParentTwoAdapter.onParentTwo() {
                        @Override
                        public void onclick(String id) {
                            mparentTwo.onclick(id);
                        }
                    });
                    // Tagging here lets the next bind of this holder tell whether the nested list
                    // still belongs to this parent.
                    holder.rcTwo.setTag(listBean);
                    holder.rcTwo.setLayoutManager(new LinearLayoutManager(mContext));
                    holder.rcTwo.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ruler_parent, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * Both click paths call this directly, so it must be set with setonParentTwo before any row is
     * tapped.
     */
    onParentTwo mparentTwo;
    public void setonParentTwo(onParentTwo parentTwo){
        mparentTwo = parentTwo;
    }
    public interface onParentTwo{
        void onclick(String id);
    }

    /**
     * node_value shows the parent's name, and rc_two hosts the nested child list.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txvalue;
        RecyclerView rcTwo;

        public MyViewHolder(View view) {
            super(view);
            txvalue = view.findViewById(R.id.node_value);
            rcTwo = view.findViewById(R.id.rc_two);
        }
    }
}
