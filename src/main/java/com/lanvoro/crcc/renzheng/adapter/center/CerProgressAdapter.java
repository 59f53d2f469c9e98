/*
 * Draws a fixed 14-step vertical progress line from item_cer_progress rows. Each row shows a step
 * name from namelist and a dot. The dot is green up to and including the current step and gray
 * after it. The current step comes from the first DecalerinfoBean's getMyValue, read as 1-based. A
 * connector line below each dot is shown for every step except the last.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.DecalerinfoBean;

import java.util.List;

/**
 * 描述: 进度信息
 */

public class CerProgressAdapter extends RecyclerView.Adapter<CerProgressAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<String> namelist;
    private List<DecalerinfoBean> mDatas;


    public CerProgressAdapter(Context mContext, List<String> namelist, List<DecalerinfoBean> mDatas) {
        this.mContext = mContext;
        this.namelist = namelist;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_cer_progress, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With no data, binding does nothing, so the row shows whatever the layout or an earlier
        // bind left in it.
        if (mDatas==null || mDatas.isEmpty()){
            return;
        }
        // For example, myValue 3 gives currentIndex 2, so positions 0–2 get green dots and 3–13
        // gray. A myValue of 0 gives -1, which makes every dot gray.
        int currentIndex = mDatas.get(0).getMyValue()-1;
        // The current step and earlier steps get the same dot and text in this code.
        if (position == currentIndex) {//当前审核环节名称
            holder.content.setText(namelist.get(position));
            holder.dotIv.setImageResource(R.drawable.green_circle);
        } else if (position > currentIndex) {
            holder.dotIv.setImageResource(R.drawable.gray_circle);
            holder.content.setText(namelist.get(position));
        } else {
            holder.dotIv.setImageResource(R.drawable.green_circle);
            holder.content.setText(namelist.get(position));
        }

        // Positions 0–12 set the line visible and position 13 hides it. Every position sets the
        // line's state, so recycled holders never carry the wrong state.
        if (position < getItemCount() - 1)
            holder.timeLineView.setVisibility(View.VISIBLE);
        if (position == 13) {
            holder.timeLineView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 14 and independent of both lists. namelist.get(position) therefore
        // needs at least 14 names, or it throws IndexOutOfBoundsException.
        return 14;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView dotIv;
        private TextView content;
        private View timeLineView;


        public ViewHolder(View itemView) {
            super(itemView);
            dotIv = itemView.findViewById(R.id.dot_iv);
            content = itemView.findViewById(R.id.tx_content);
            timeLineView = itemView.findViewById(R.id.time_line_view);
        }
    }
}
