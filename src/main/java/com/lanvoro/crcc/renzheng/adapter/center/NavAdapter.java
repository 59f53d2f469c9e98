/*
 * Builds a RecyclerView of navigation tiles from a list of drawable resource ids, and each tile's
 * position alone decides its label and destination. Positions 0 and 1 open the native approval and
 * company screens. Positions 2 to 4 open WebActivity on pages under NetWorkManager.HOST_VUE with
 * the stored user token in the query. Position 5 opens AfficheActivity only when the stored
 * isOpenConsult value is 1; otherwise that tile is blanked. Every tap goes through
 * NoFastClickUtils, and tiles 2 to 5 also refuse to open while the token is null or empty.
 */
package com.lanvoro.crcc.renzheng.adapter.center;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.App;
import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.WebActivity;
import com.lanvoro.crcc.renzheng.activity.center.ApproveActivity;
import com.lanvoro.crcc.renzheng.activity.center.CompanyListActivity;
import com.lanvoro.crcc.renzheng.activity.company.AfficheActivity;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.MyToast;
import com.lanvoro.crcc.renzheng.utils.util.NoFastClickUtils;

import java.util.List;

public class NavAdapter extends RecyclerView.Adapter<NavAdapter.MyViewHolder> {
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Drawable resource ids whose order must match the position switch in onBindViewHolder.
	 * Positions past 5 match no case, so the switch sets no label or listener for them.
	 */
	private List<Integer> mDatas;
	
	public NavAdapter(Context context, List<Integer> datas) {
		mContext = context;
		mDatas = datas;
		inflater = LayoutInflater.from(mContext);
	}
	
	class MyViewHolder extends RecyclerView.ViewHolder {
		
		ImageView img;
		TextView txt;
		
		public MyViewHolder(View view) {
			super(view);
			img = view.findViewById(R.id.id_index_gallery_item_image);
			txt = view.findViewById(R.id.id_index_gallery_item_text);
		}
	}
	
	@Override
	public int getItemCount() {
		return mDatas.size();
	}
	
	
	
	@Override
	public NavAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.activity_index_gallery_item, parent, false);
		MyViewHolder holder = new MyViewHolder(view);
		return holder;
	}
	
	@Override
	public void onBindViewHolder(NavAdapter.MyViewHolder holder, final int i) {
		// Each list entry is used directly as a drawable resource id.
		holder.img.setImageResource(mDatas.get(i));
		// A recycled holder may come from the hidden news tile.
		holder.txt.setVisibility(View.VISIBLE);
		holder.img.setVisibility(View.VISIBLE);
		
		// Labels and listeners are set on every bind because holders are recycled across
		// positions.
		switch (i) {
			case 0://审批
				holder.txt.setText("审批");
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (NoFastClickUtils.isFastClick()) {
							MyToast.showMessage(mContext, "请勿重复点击！！！");
						} else {
							Intent intent = new Intent(mContext, ApproveActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							mContext.startActivity(intent);
						}
					}
				});
				break;
			case 1://企业
				holder.txt.setText("企业");
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (NoFastClickUtils.isFastClick()) {
							MyToast.showMessage(mContext, "请勿重复点击！！！");
						} else {
							Intent intent = new Intent(mContext, CompanyListActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							mContext.startActivity(intent);
						}
					}
				});
				break;
			case 2://项目
				holder.txt.setText("项目");
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The token is read when the tile is tapped, not when it is bound, so a
						// token saved after the tiles were built is still used. MySp.getUser must
						// return a user object, since getToken is called on it directly.
						String token = MySp.getUser(mContext).getToken();
						if (token == null || token.isEmpty()) {
							MyToast.showMessage(mContext, "网络异常，请稍后重试");
						} else {
							if (NoFastClickUtils.isFastClick()) {
								MyToast.showMessage(mContext, "请勿重复点击！！！");
							} else {
								// For example, with the token abc the page is HOST_VUE followed by
								// /projectList?token=abc.
								String url = NetWorkManager.HOST_VUE + "/projectList?token=" + token;
								Intent intent = new Intent(mContext, WebActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								intent.putExtra("url", url);
								intent.putExtra("title", "项   目");
								mContext.startActivity(intent);
							}
							
						}
					}
				});
				break;
			case 3://认证
				holder.txt.setText("认证");
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String token = MySp.getUser(mContext).getToken();
						if (token == null || token.isEmpty()) {
							MyToast.showMessage(mContext, "网络异常，请稍后重试");
						} else {
							if (NoFastClickUtils.isFastClick()) {
								MyToast.showMessage(mContext, "请勿重复点击！！！");
							} else {
								// Same flow as the project tile, pointing at /certList with the
								// title for this tile.
								String url = NetWorkManager.HOST_VUE + "/certList?token=" + token;
								Intent intent = new Intent(mContext, WebActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								intent.putExtra("url", url);
								intent.putExtra("title", "认   证");
								mContext.startActivity(intent);
							}
						}
					}
				});
				break;
			case 4:
				holder.txt.setText("专业小类");
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String token = MySp.getUser(mContext).getToken();
						if (token == null || token.isEmpty()) {
							MyToast.showMessage(mContext, "网络异常，请稍后重试");
						} else {
							if (NoFastClickUtils.isFastClick()) {
								MyToast.showMessage(mContext, "请勿重复点击！！！");
							} else {
								// Adds the stored user's id as a second query parameter. For
								// example, token abc and id 7 give
								// /professionList?token=abc&userId=7 after HOST_VUE.
								String url = NetWorkManager.HOST_VUE + "/professionList?token=" + token + "&userId=" + MySp.getUser(mContext).getId();
								Intent intent = new Intent(mContext, WebActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								intent.putExtra("url", url);
								intent.putExtra("title", "专业小类");
								mContext.startActivity(intent);
							}
							
						}
					}
				});
				break;
			case 5:
				// The setting is read through App.getContext() on each bind, so a change takes
				// effect the next time this tile is bound. Any value other than 1 takes the hidden
				// branch.
				if (MySp.getInt(App.getContext(), "isOpenConsult") == 1) {//1表示资讯需要开启
					holder.txt.setText("资讯");
					holder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Unlike tiles 2 to 4, the token here is only checked and never sent,
							// and AfficheActivity gets no extras.
							String token = MySp.getUser(mContext).getToken();
							if (token == null || token.isEmpty()) {
								MyToast.showMessage(mContext, "网络异常，请稍后重试");
							} else {
								if (NoFastClickUtils.isFastClick()) {
									MyToast.showMessage(mContext, "请勿重复点击！！！");
								} else {
									Intent intent = new Intent(mContext, AfficheActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									mContext.startActivity(intent);
								}
							}
						}
					});
				} else {
					// The tile's text and image are hidden and it takes no tap, but the item view
					// itself is still laid out.
					holder.txt.setVisibility(View.GONE);
					holder.img.setVisibility(View.GONE);
					// Clearing the listener stops a recycled holder from keeping a tap handler
					// from an earlier position.
					holder.itemView.setOnClickListener(null);
				}
				break;
			
			
		}
	}
}
