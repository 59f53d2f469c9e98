/*
 * Exposes methods to JavaScript in an AgentWeb page so the page can open native screens: company
 * details, the phone dialer, a web or upload screen, or the home screen for the stored user type.
 * It can also close the hosting activity. All navigation starts from the stored context.
 */
package com.lanvoro.crcc.renzheng.activity.center.webcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.lanvoro.crcc.renzheng.activity.HomeActivity;
import com.lanvoro.crcc.renzheng.activity.HomeCenterActivity;
import com.lanvoro.crcc.renzheng.activity.WebActivity;
import com.lanvoro.crcc.renzheng.activity.center.CompanyDetailsActivity;
import com.lanvoro.crcc.renzheng.activity.company.webcompany.UpLoadActivity;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.just.agentweb.AgentWeb;

public class AndroidJs {

	private AgentWeb agent;
	private Context mContext;

	public AndroidJs(AgentWeb agent, Context context) {

		this.agent = agent;
		this.mContext = context;

	}

	@JavascriptInterface
	public void opencompany(String id) {
		Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
		intent.putExtra("id", id);
		mContext.startActivity(intent);
	}

	@JavascriptInterface
	public void openphone(String phone) {
		// ACTION_DIAL with a tel: URI opens the dialer with the number filled in, without placing
		// the call.
		Uri uri = Uri.parse("tel:" + phone);
		Intent it = new Intent(Intent.ACTION_DIAL, uri);
		mContext.startActivity(it);
	}

	/**
	 * Casts the context to Activity, so this object must be built with an Activity context.
	 */
	@JavascriptInterface
	public void closeAct() {
		((Activity) mContext).finish();

	}

	@JavascriptInterface
	public void openView(String title, String url) {
		String httpUrl;
		// Appends the stored user token with & when the path already has a query, otherwise with
		// ?; for example "a?b=1" becomes HOST_VUE + "a?b=1&token=" followed by the token.
		if (url.contains("?")) {
			httpUrl = NetWorkManager.HOST_VUE + url + "&token=" + MySp.getUser(mContext).getToken();
		} else {
			httpUrl = NetWorkManager.HOST_VUE + url + "?token=" + MySp.getUser(mContext).getToken();
		}
		// One title opens UpLoadActivity; every other title opens WebActivity, both with the same
		// url and title extras.
		switch (title) {
		case "上传缴费证明":
			Intent intent1 = new Intent(mContext, UpLoadActivity.class);
			intent1.putExtra("url", httpUrl);
			intent1.putExtra("title", title);
			mContext.startActivity(intent1);

			break;
		default:
			Intent intent = new Intent(mContext, WebActivity.class);
			intent.putExtra("url", httpUrl);
			intent.putExtra("title", title);
			mContext.startActivity(intent);

		}

	}

	@JavascriptInterface
	public void homePage() {
		// Only stored types "1" and "6" lead to a screen; any other value does nothing.
		String userType = MySp.getString(mContext, "userType");
		if (userType.equals("1")) {
			Intent intent = new Intent(mContext, HomeCenterActivity.class);
			mContext.startActivity(intent);

		} else if (userType.equals("6")) {
			Intent intent = new Intent(mContext, HomeActivity.class);
			mContext.startActivity(intent);
		}
	}
}
