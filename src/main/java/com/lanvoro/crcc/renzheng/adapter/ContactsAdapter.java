/*
 * Lists a company's contact entries, each with name, email, phone and address, and opens the phone
 * dialer when the phone number is tapped. Data reaches the adapter only through addAll, which
 * appends to the adapter's own list. Each bind reads one entry by position into the holder's four
 * text views. The dialer is started with ACTION_DIAL, which fills in the number without placing
 * the call.
 */
package com.lanvoro.crcc.renzheng.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.QyIncInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.MyViewHolder> {
    private Context mContext;
    private List<QyIncInfoBean.IncContactInfosBean> mDatas = new ArrayList<>();
    private LayoutInflater inflater;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
            contact = view.findViewById(R.id.contact);
            email = view.findViewById(R.id.email);
            mobileNumber = view.findViewById(R.id.mobileNumber);
            address = view.findViewById(R.id.address);
        }

        TextView contact, email, mobileNumber, address;
    }

    public ContactsAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Final so the click listener dials the number of the entry this row was bound to.
        final QyIncInfoBean.IncContactInfosBean incContactInfo = mDatas.get(position);
        holder.contact.setText(incContactInfo.getContact());
        holder.email.setText(incContactInfo.getEmail());
        holder.mobileNumber.setText(incContactInfo.getMobileNumber());
        holder.mobileNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An entry with number 12345 produces the URI tel:12345; the number is passed
                // through unchanged.
                Uri uri = Uri.parse("tel:" + incContactInfo.getMobileNumber());
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                mContext.startActivity(intent);
            }
        });
        holder.address.setText(incContactInfo.getAddress());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_contacts, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows every contact
     * twice. A null list adds nothing but still redraws.
     */
    public void addAll(List<QyIncInfoBean.IncContactInfosBean> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
