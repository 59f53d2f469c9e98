/*
 * Shows help-line entries with a name and phone number. Tapping either an entry's phone text or
 * its call icon opens the phone dialer for that entry. The entries come from a caller-supplied
 * list kept by reference. Both listeners route through callphone, which builds a tel: URI and
 * starts ACTION_DIAL, so the user still confirms the call.
 */
package com.lanvoro.crcc.renzheng.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.HelpCallBean;

import java.util.List;

public class HelpCallAdapter extends RecyclerView.Adapter<HelpCallAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Kept by reference from the constructor and must be non-null, since getItemCount reads its
     * size directly.
     */
    private List<HelpCallBean> mDatas;
    private LayoutInflater inflater;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
            txName = view.findViewById(R.id.tx_name);
            txPhone = view.findViewById(R.id.tx_phone);
            call = view.findViewById(R.id.call);
        }

        TextView txName;
        TextView txPhone;
        ImageView call;
    }

    public HelpCallAdapter(Context context, List<HelpCallBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        inflater = LayoutInflater.from(mContext);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int i) {
        holder.txName.setText(mDatas.get(i).getName());
        holder.txPhone.setText(mDatas.get(i).getPhonenumber());
        // Both listeners read the number from mDatas at tap time using the position captured at
        // bind, so they dial whichever entry sits at that index when tapped.
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callphone(mDatas.get(i).getPhonenumber());
            }
        });
        holder.txPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callphone(mDatas.get(i).getPhonenumber());
            }
        });
    }

    /**
     * 拨打电话
     */
    private void callphone(String phone) {
        // A phone value of 12345 gives tel:12345. ACTION_DIAL only fills in the dialer, so no call
        // permission is needed.
        Uri uri = Uri.parse("tel:" + phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        mContext.startActivity(intent);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_helpcall, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

}
