/*
 * Shows a list of ExperienceBean.ListBean records in a RecyclerView, one item_experience row per
 * record, with the company name and a start-to-end time range. The constructor keeps the caller's
 * list itself, and every count and bind reads from it, so the list must not be null.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.ExperienceBean;

import java.util.List;

/**
 * 资质经历适配器
 */

public class ExperienceAdapter extends RecyclerView.Adapter<ExperienceAdapter.MyViewHolder> {
	private List<ExperienceBean.ListBean> mDatas;
	private Context mContext;
	private LayoutInflater inflater;
	
	public ExperienceAdapter(Context context, List<ExperienceBean.ListBean> mDatas) {
		mContext = context;
		this.mDatas = mDatas;
		inflater = LayoutInflater.from(mContext);
	}
	
	@Override
	public int getItemCount() {
		return mDatas.size();
	}
	
	@Override
	public ExperienceAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_experience, parent, false);
		return new ExperienceAdapter.MyViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(ExperienceAdapter.MyViewHolder holder, final int position) {
		holder.txCompany.setText(mDatas.get(position).getIncName());
		// The range is the start time, the character 至, then the end time. For example, a start of
		// 2019-01 and an end of 2020-06 show as 2019-01至2020-06. Because this is string
		// concatenation, a null time shows as the text null.
		holder.time.setText(mDatas.get(position).getHandleStartTime() + "至" + mDatas.get(position).getHandleEndTime());
	}
	
	class MyViewHolder extends RecyclerView.ViewHolder {
		
		TextView txCompany;
		LinearLayout llParent;
		TextView time;
		
		public MyViewHolder(View view) {
			super(view);
			llParent = view.findViewById(R.id.ll_parent);
			txCompany = view.findViewById(R.id.tx_company);
			time = view.findViewById(R.id.time);
		}
	}
}
