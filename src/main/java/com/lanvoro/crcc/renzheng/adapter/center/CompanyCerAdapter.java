/*
 * Backs an expandable list of certificates, with one group per XmCertInfoModelListBean in mItemSet
 * and exactly one child under each group. The group row shows the certificate number, its status
 * text colored by status, and an arrow icon that follows the expanded state. The child row shows
 * the same record's details and, when tapped, opens WebActivity on a certificate detail page built
 * from the stored user token and the certificate id. Rows are reused through holders kept in the
 * view tag, and data arrives only through addAll, which appends and refreshes.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.WebActivity;
import com.lanvoro.crcc.renzheng.bean.CompanyBean;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;

import java.util.ArrayList;
import java.util.List;

//公司证书查询二级列表适配器
public class CompanyCerAdapter extends BaseExpandableListAdapter {

    private Context mcontext;
    List<String> groupList = new ArrayList<>();
    /**
     * Source for both groups and children; positions index straight into it, so group N and its
     * child read the same record.
     */
    List<CompanyBean.XmCertInfoModelListBean> mItemSet = new ArrayList<>();

    public CompanyCerAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public int getGroupCount() {
        return mItemSet.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each certificate has exactly one detail row, whatever the group.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mItemSet.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // The child is the group's own record, since the child row shows that record's details.
        return mItemSet.get(groupPosition);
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
        // Ids are positions, and they stay stable only as long as addAll appends and records are
        // never reordered or removed.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //设置组视图的显示文字
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;

        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // stored as the tag; otherwise the holder is taken back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.partent_cer_item, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.certNumber = convertView.findViewById(R.id.certNumber);
            groupViewHolder.certtype = convertView.findViewById(R.id.certtype);
            groupViewHolder.iv_group = convertView.findViewById(R.id.iv_group);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        groupViewHolder.certNumber.setText(mItemSet.get(groupPosition).getCertNumber());
        // Status picks the text color in four branches: "有效", then either "部分暂停" or "部分恢复", then
        // "暂停", and any other text falls to the last color. The status must not be null, since
        // equals is called on it.
        if(mItemSet.get(groupPosition).getCertStatuNames().equals("有效")){
            groupViewHolder.certtype.setTextColor(Color.parseColor("#2FB69D"));
        }else if(mItemSet.get(groupPosition).getCertStatuNames().equals("部分暂停") || mItemSet.get(groupPosition).getCertStatuNames().equals("部分恢复")){
            groupViewHolder.certtype.setTextColor(Color.parseColor("#38B0DE"));
        }else if(mItemSet.get(groupPosition).getCertStatuNames().equals("暂停")){
            groupViewHolder.certtype.setTextColor(Color.parseColor("#DB70DB"));
        }else{
            groupViewHolder.certtype.setTextColor(Color.parseColor("#FFFD4D4D"));
        }
        groupViewHolder.certtype.setText(mItemSet.get(groupPosition).getCertStatuNames());
        // Set on every bind, so a reused row never keeps the arrow of the group it showed before.
        if (isExpanded) {
            groupViewHolder.iv_group.setImageResource(R.drawable.btn_company_down);
        } else {
            groupViewHolder.iv_group.setImageResource(R.drawable.btn_right);
        }
        return convertView;
    }

    static class GroupViewHolder {
        TextView certNumber;
        TextView certtype;
        ImageView iv_group;
    }

    //设置子视图的显示文字
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_cer_item, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.txType = convertView.findViewById(R.id.tx_type);
            childViewHolder.llParent = convertView.findViewById(R.id.ll_parent);
            childViewHolder.txProjectNumber = convertView.findViewById(R.id.tx_project_number);
            childViewHolder.txCertificateNumber = convertView.findViewById(R.id.tx_certificate_number);
            childViewHolder.txprofCode = convertView.findViewById(R.id.tx_profCode);
            childViewHolder.txUnit = convertView.findViewById(R.id.tx_unit);
            childViewHolder.txStartTime = convertView.findViewById(R.id.tx_start_time);
            childViewHolder.txEndTime = convertView.findViewById(R.id.tx_end_time);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        childViewHolder.txProjectNumber.setText(mItemSet.get(groupPosition).getProjectNumber());
        childViewHolder.txCertificateNumber.setText(mItemSet.get(groupPosition).getCertNumber());
        childViewHolder.txprofCode.setText(mItemSet.get(groupPosition).getProfCode());
        childViewHolder.txUnit.setText(mItemSet.get(groupPosition).getUnitName());
        childViewHolder.txStartTime.setText(mItemSet.get(groupPosition).getChangeDateStr());
        childViewHolder.txEndTime.setText(mItemSet.get(groupPosition).getVldStr());
        // Same status-to-color mapping as the group row; the two must be changed together to stay
        // alike.
        if(mItemSet.get(groupPosition).getCertStatuNames().equals("有效")){
            childViewHolder.txType.setTextColor(Color.parseColor("#2FB69D"));
        }else if(mItemSet.get(groupPosition).getCertStatuNames().equals("部分暂停") || mItemSet.get(groupPosition).getCertStatuNames().equals("部分恢复")){
            childViewHolder.txType.setTextColor(Color.parseColor("#38B0DE"));
        }else if(mItemSet.get(groupPosition).getCertStatuNames().equals("暂停")){
            childViewHolder.txType.setTextColor(Color.parseColor("#DB70DB"));
        }else{
            childViewHolder.txType.setTextColor(Color.parseColor("#FFFD4D4D"));
        }
        childViewHolder.txType.setText(mItemSet.get(groupPosition).getCertStatuNames());
        // Only the exact text "正式" gets the formal background; any other value gets the other one,
        // and null would throw here.
        if (mItemSet.get(groupPosition).getIsTemporaryName().equals("正式")) {
            childViewHolder.llParent.setBackgroundResource(R.drawable.bg_certificate_formal);
        } else {
            childViewHolder.llParent.setBackgroundResource(R.drawable.bg_certificate_try);
        }

        // A new listener replaces the old one on each bind, and groupPosition is final, so the
        // click reads the record of the group this row now shows.
        childViewHolder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = MySp.getUser(mcontext).getToken();
                // Without a stored token no detail page is opened; a toast is shown instead.
                if (token == null || token.isEmpty()) {
                    MyToast.showMessage(mcontext, "网络异常，请稍后重试");
                } else {
                    // For example, token "t" and id 7 give HOST_VUE +
                    // "/xmCertInfoDetails?token=t&certId=7"; the values are inserted as they are.
                    String url = NetWorkManager.HOST_VUE + "/xmCertInfoDetails?token=" + token + "&certId=" + mItemSet.get(groupPosition).getId();
                    Intent intent = new Intent(mcontext, WebActivity.class);
                    // Lets startActivity work when mcontext is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "证   书");
                    mcontext.startActivity(intent);
                }

            }
        });

        return convertView;
    }

    static class ChildViewHolder {
        TextView txType;
        LinearLayout llParent;
        TextView txProjectNumber;
        TextView txCertificateNumber;
        TextView txprofCode;
        TextView txUnit;
        TextView txStartTime;
        TextView txEndTime;
    }

    //添加一个元素
    public void addAll(List<CompanyBean.XmCertInfoModelListBean> list) {
        // A null list adds nothing, but the list is still refreshed.
        if (list != null) {
            mItemSet.addAll(list);
        }
        notifyDataSetChanged();
    }
}
