/*
 * Shows company feedback entries with the company name and the content under a fixed label.
 * Tapping a row posts a sticky CompanyFeedBackEvent with that entry's name, content, creation time
 * and file list, then starts ComFeedBackDetailsActivity. Because the event is sticky, EventBus
 * keeps it so the new screen can receive it when it registers.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.center.ComFeedBackDetailsActivity;
import com.lanvoro.crcc.renzheng.bean.FeedBackBean;
import com.lanvoro.crcc.renzheng.bean.event.CompanyFeedBackEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyFeedbackAdapter extends RecyclerView.Adapter<CompanyFeedbackAdapter.MyViewHolder> {

    private Context mContext;
    private List<FeedBackBean.ListBean> mDatas;  //注意是什么数据类型
    private LayoutInflater inflater;

    public CompanyFeedbackAdapter(Context context, List<FeedBackBean.ListBean> datas) {
        mContext = context;
        this.mDatas = datas;
        inflater = LayoutInflater.from(mContext);  //获得布局装载器
    }

    @Override
    public int getItemCount() {
        return mDatas.size(); //注意绑定的数据类型
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView incName;
        TextView content;


        public MyViewHolder(View itemView) {
            super(itemView);
            incName = itemView.findViewById(R.id.incName);
            content = itemView.findViewById(R.id.content);

        }

    }

    //作用是创建一个ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //在这里进行创建布局
        View item = inflater.inflate(R.layout.item_company_feedback, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(item);
        return myViewHolder;
    }

    //将数据绑定到具体的某个位置
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // final so the click listener below can read the entry bound at this position.
        final FeedBackBean.ListBean listBean = mDatas.get(position);
        holder.incName.setText(listBean.getIncName());
        // For example, content "ok" shows as "反馈内容：ok".
        holder.content.setText("反馈内容："+listBean.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyFeedBackEvent companyFeedBackEvent = new CompanyFeedBackEvent();
                companyFeedBackEvent.incName = listBean.getIncName();
                companyFeedBackEvent.content = listBean.getContent();
                companyFeedBackEvent.createTimeStr = listBean.getCreateTimeStr();
                companyFeedBackEvent.fileUploadInfoList = listBean.getFileUploadInfoList();
                // Posted sticky and before the activity starts, because the new screen subscribes
                // after this call returns and a plain post would already have been delivered.
                EventBus.getDefault().postSticky(companyFeedBackEvent);
                Intent intent = new Intent(mContext, ComFeedBackDetailsActivity.class);
                // Lets startActivity work when mContext is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }



}
