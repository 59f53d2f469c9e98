/*
 * Shows the page named by the intent's "url" extra in an AgentWeb view placed inside llParent,
 * under the "title" extra, and exposes an AndroidJs object to page scripts under that same name.
 * onResume, onPause and destoryData pass the lifecycle on to AgentWeb, and destoryData also clears
 * its disk cache. onResume further checks the saved last login time against now, and refreshes the
 * review list when the title matches. Every lifecycle method relies on mAgentWeb having been built
 * in initView.
 */
package com.lanvoro.crcc.renzheng.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.activity.center.webcenter.AndroidJs;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;
import com.lanvoro.crcc.renzheng.utils.util.MySp;
import com.lanvoro.crcc.renzheng.utils.util.TimeCompareUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.NestedScrollAgentWebView;
import com.just.agentweb.WebViewClient;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WebActivity extends BaseActivity {

    private AgentWeb mAgentWeb;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    private NestedScrollAgentWebView webView;
     @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String nowDate=sdf.format(date);//当前系统时间


        //sharedPreferences保存上次登陆时间，进行下次比较
        String logindate = MySp.getString(WebActivity.this, "logindate1");
        // With no saved login time there is nothing to compare, so the check is skipped.
        if (logindate.equals("")||TextUtils.isEmpty(logindate)){
        }else{
            // The current time passed here is formatted with the pattern above, to the second.
            TimeCompareUtils.TimeCompare(logindate,nowDate,getCurrentActivity());
        }

        String title=getIntent().getStringExtra("title");
        if (title.equals("审核评价")){
            // Calls the page's getBgEvaluateList function, so this list is requested again every
            // time the screen returns to the front.
            mAgentWeb.getJsAccessEntrace().quickCallJs("getBgEvaluateList");
        }


        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        String title1 = getIntent().getStringExtra("title");
        title.setText(title1);
        webView = new NestedScrollAgentWebView(this);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebView(webView)
                .createAgentWeb()
                .ready()
                .go(url);
        // Page scripts reach the Java side through the name "AndroidJs"; the object gets both the
        // AgentWeb and this activity.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("AndroidJs", new AndroidJs(mAgentWeb,this));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // refuse pages whose certificate can't be verified
                handler.cancel();
            }
        });
    }

    @Override
    protected void destoryData() {
        // Passes the destroy to the web view before its disk cache is cleared.
        mAgentWeb.getWebLifeCycle().onDestroy();
        AgentWebConfig.clearDiskCache(this);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }
}
