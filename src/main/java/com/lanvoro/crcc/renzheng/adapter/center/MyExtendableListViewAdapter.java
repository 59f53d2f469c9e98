/*
 * Drives an ExpandableListView of approval tasks. Each TaskBean is a group whose header shows its
 * name and child count, and each entry of its model list is a child row with the application
 * details and three buttons. Data arrives only through addAll, which swaps in the caller's list
 * and refreshes the view. The progress and history buttons open screens by infoId, and the approve
 * button goes through initIntent to a screen chosen by the row's process mark. Every launch adds
 * FLAG_ACTIVITY_NEW_TASK, which Android needs when the stored context is not an activity.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.center.ApproveHistoryActivity;
import com.lanvoro.crcc.renzheng.activity.center.CerProgressActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.CerDisposeActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.CerResultActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.CheckoutBookActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.ContractReviewActivity;
import com.lanvoro.crcc.renzheng.bean.TaskBean;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.lanvoro.crcc.renzheng.utils.util.NoFastClickUtils;

import java.util.ArrayList;
import java.util.List;

public class MyExtendableListViewAdapter extends BaseExpandableListAdapter {
	/**
	 * Starts empty, so getGroupCount is 0 before addAll. addAll stores the caller's list without
	 * copying it, so the caller's later edits show up on the next refresh.
	 */
	List<TaskBean> groupList = new ArrayList<>();
	private Context mcontext;
	
	public MyExtendableListViewAdapter(Context context) {
		this.mcontext = context;
	}
	
	@Override
	public int getGroupCount() {
		return groupList.size();
	}
	
	@Override
	public int getChildrenCount(int groupPosition) {
		// Each group's getModelList() must be non-null, since its size is read directly here and
		// again in getGroupView.
		return groupList.get(groupPosition).getModelList().size();
	}
	
	@Override
	public Object getGroup(int groupPosition) {
		return groupList.get(groupPosition);
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groupList.get(groupPosition).getModelList().get(childPosition);
	}
	
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		
		return childPosition;
	}
	
	@Override
	public boolean hasStableIds() {
		return true;
	}
	
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		final GroupViewHolder holder;
		// Inflates partent_item only for a new row and caches its views in a GroupViewHolder tag.
		// A recycled header skips the lookups and reads the tag back.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.partent_item, parent, false);
			
			holder = new GroupViewHolder();
			holder.tvTitle = convertView.findViewById(R.id.label_group_normal);
			holder.tvPlan = convertView.findViewById(R.id.group_plan);
			holder.tvNumber = convertView.findViewById(R.id.label_group_number);
			holder.tvItem = convertView.findViewById(R.id.group_tx_item);
			
			holder.imgbtn = convertView.findViewById(R.id.group_img_btn);
			
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}
		
		holder.tvTitle.setText(groupList.get(groupPosition).getTaskNameGroup());
		int length = groupList.get(groupPosition).getModelList().size();
		// The child count is turned into text, so a group with 3 models shows 3. Appending the
		// empty string avoids setText(int), which would treat the number as a string resource id.
		holder.tvNumber.setText(length + "");
		
		// The arrow is set on both branches because a recycled header may still show the other
		// state.
		if (isExpanded) {
			holder.imgbtn.setImageResource(R.drawable.btn_down);
		} else {
			holder.imgbtn.setImageResource(R.drawable.btn_right);
		}
		
		return convertView;
	}
	
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		final ChildViewHolder holder;
		// Same holder pattern as the header: inflate child_item and look up views once, then reuse
		// the tag on recycled rows.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.child_item, parent, false);
			
			holder = new ChildViewHolder();
			holder.projectNumber = convertView.findViewById(R.id.projectNumber);//项目编号
			holder.declareInfoNumber = convertView.findViewById(R.id.declareInfoNumber);//申请编号
			holder.incName = convertView.findViewById(R.id.tx_incName);//申请企业
			holder.profFileNames = convertView.findViewById(R.id.profFileNames);//申请专业小类
			holder.unitNames = convertView.findViewById(R.id.unitNames);//单位进次
			holder.btnprogress = convertView.findViewById(R.id.btn_progress);//查看进度
			holder.btnhistory = convertView.findViewById(R.id.btn_history);//审批历史
			holder.btnapprove = convertView.findViewById(R.id.btn_approve);//审批
			
			holder.appliedNumber = convertView.findViewById(R.id.appliedNumber);//申请次数
			holder.makeType = convertView.findViewById(R.id.makeType);//办理类别
			holder.certNumber = convertView.findViewById(R.id.certNumber);
			holder.issuedDateStr = convertView.findViewById(R.id.issuedDateStr);//发证日期
			holder.llMakeType = convertView.findViewById(R.id.ll_makeType);//办理类别
			holder.llCertNumber = convertView.findViewById(R.id.ll_certNumber);
			holder.llIssuedDateStr = convertView.findViewById(R.id.ll_issuedDateStr);//发证日期
			
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		
		// The bean is final so the click listeners below can capture it. Each bind installs new
		// listeners, replacing the ones left from the row's previous position.
		final TaskBean.ModelListBean modelListBean = groupList.get(groupPosition).getModelList().get(childPosition);
		
		holder.projectNumber.setText(modelListBean.getProjectNumber());
		holder.declareInfoNumber.setText(modelListBean.getDeclareInfoNumber());
		holder.incName.setText(modelListBean.getIncName());
		holder.profFileNames.setText(modelListBean.getProfFileNames());
		holder.unitNames.setText(modelListBean.getUnitNames());
		holder.appliedNumber.setText(modelListBean.getAppliedNumber());//申请次数
		
		// The approve button is visible only when directorFlag is exactly "1" and processMark is
		// one of the five marks the click handler routes. For example, flag "1" with mark Attorney
		// shows the button, while flag "0" with the same mark hides it. Every other path sets
		// GONE, which a recycled row needs in order to clear an earlier VISIBLE.
		if (modelListBean.getDirectorFlag() != null && modelListBean.getDirectorFlag().equals("1") && modelListBean.getProcessMark() !=null && !modelListBean.getProcessMark().isEmpty()) {
			
			switch (modelListBean.getProcessMark()) {
				case "ProjectCharges":
					holder.btnapprove.setVisibility(View.VISIBLE);
					break;
				case "Attorney":
					holder.btnapprove.setVisibility(View.VISIBLE);
					break;
				case "CertificateProduction":
					holder.btnapprove.setVisibility(View.VISIBLE);
					break;
				case "CertificateAccre":
					holder.btnapprove.setVisibility(View.VISIBLE);
					break;
				case "CertifiCateByCenter":
					holder.btnapprove.setVisibility(View.VISIBLE);
					break;
				default:
					holder.btnapprove.setVisibility(View.GONE);
					break;
			}
			
			
		} else {
			holder.btnapprove.setVisibility(View.GONE);
		}
		
		holder.btnprogress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// A repeat tap flagged by NoFastClickUtils only shows a toast. Otherwise
				// CerProgressActivity opens with the child's infoId under the key infoId.
				if (NoFastClickUtils.isFastClick()) {
					MyToast.showMessage(mcontext, "请勿重复点击！！！");
				} else {
					Intent intent = new Intent(mcontext, CerProgressActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("infoId",modelListBean.getInfoId());
					mcontext.startActivity(intent);
				}
				
			}
		});
		// Uses the same fast-click guard and infoId extra as the progress button, but opens
		// ApproveHistoryActivity.
		holder.btnhistory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (NoFastClickUtils.isFastClick()) {
					MyToast.showMessage(mcontext, "请勿重复点击！！！");
				} else {
					Intent intent = new Intent(mcontext, ApproveHistoryActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("infoId",modelListBean.getInfoId());
					mcontext.startActivity(intent);
				}
			}
		});
		holder.btnapprove.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
 // The mark is checked again at tap time without looking at directorFlag. CertificateAccre and
 // CertifiCateByCenter both open CerDisposeActivity, and an empty or unrouted mark only shows a
 // toast.
 if (modelListBean.getProcessMark()!=null && !modelListBean.getProcessMark().isEmpty()) {
					
					switch (modelListBean.getProcessMark()) {
						case "ProjectCharges":
							initIntent(modelListBean, ContractReviewActivity.class);
							break;
						
						case "Attorney":
							initIntent(modelListBean, CheckoutBookActivity.class);
							break;
						case "CertificateProduction":
							initIntent(modelListBean, CerResultActivity.class);
							break;
						case "CertificateAccre":
							initIntent(modelListBean, CerDisposeActivity.class);
							break;
						case "CertifiCateByCenter":
							initIntent(modelListBean, CerDisposeActivity.class);
							break;
						default:
							MyToast.showMessage(mcontext, "暂时不可审批");
							break;
					}
				} else {
					MyToast.showMessage(mcontext, "暂时不可审批");
				}
				
			}
		});
		
		return convertView;
	}
	
	/**
	 * Passes the row's id, task id, project id and process mark under the keys id, taskid,
	 * projectid and processMark, so one helper serves every approve target.
	 */
	private void initIntent(TaskBean.ModelListBean modellist, Class clazz) {
		Intent intent = new Intent(mcontext, clazz);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("id", modellist.getId());
		intent.putExtra("taskid", modellist.getTaskid());
		intent.putExtra("projectid", modellist.getProjectId());
		intent.putExtra("processMark", modellist.getProcessMark());
		mcontext.startActivity(intent);
	}
	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * A null list keeps the current groups but still triggers a refresh.
	 */
	public void addAll(List<TaskBean> list) {
		if (list != null) {
			this.groupList = list;
		}
		notifyDataSetChanged();
	}
	
	static class GroupViewHolder {
		TextView tvTitle;
		TextView tvPlan;
		TextView tvNumber;
		TextView tvItem;
		ImageView imgbtn;
	}
	
	static class ChildViewHolder {
		TextView projectNumber; //项目编号
		TextView declareInfoNumber; //申请编号
		TextView incName; //公司名称
		TextView profFileNames; //专业小类
		TextView unitNames; //单位进次
		TextView appliedNumber; //申请次数
		TextView makeType; //办理类型
		TextView certNumber;
		TextView issuedDateStr; //发证日期
		TextView btnprogress; //查看进度
		TextView mDays_Tv; //天
		TextView mHours_Tv; //时
		TextView mMinutes_Tv; //分
		TextView btnhistory; //审批历史
		TextView btnapprove; //审批
		LinearLayout llMakeType;
		LinearLayout llCertNumber;
		LinearLayout llIssuedDateStr;
	}
}
