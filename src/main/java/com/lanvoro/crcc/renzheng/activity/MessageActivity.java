/*
 * Shows the page named by the "url" extra inside an AgentWeb view and exposes an AndroidJs object
 * to that page. initView builds the web view and loads the page. onResume, onPause and destoryData
 * forward the activity lifecycle to AgentWeb, and destoryData also clears AgentWeb's disk cache.
 * Each resume also passes the stored login time and the current time to TimeCompareUtils.
 */
package com.lanvoro.crcc.renzheng.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;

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

/**
 * 消息：显示 "url" 页面（调用方不传 "title"）
 */
public class MessageActivity extends BaseActivity {

    private AgentWeb mAgentWeb;
    LinearLayout llParent;
    private NestedScrollAgentWebView webView;

    @Override
    protected void onResume() {
        // Relies on initView having created mAgentWeb before the first resume.
        mAgentWeb.getWebLifeCycle().onResume();
        String nowDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        String logindate = MySp.getString(MessageActivity.this, "logindate1");
        // Skipped until a successful login has written logindate1; both stamps use the pattern
        // yyyy-MM-dd HH:mm:ss.
        if (!logindate.equals("") && !TextUtils.isEmpty(logindate)) {
            TimeCompareUtils.TimeCompare(logindate, nowDate, getCurrentActivity());
        }
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        llParent = findViewById(R.id.ll_parent);
        String url = getIntent().getStringExtra("url");
        // Created here rather than by AgentWeb, so the same instance can take the WebViewClient
        // set below.
        webView = new NestedScrollAgentWebView(this);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebView(webView)
                .createAgentWeb()
                .ready()
                .go(url);
        // Script in the page can reach this object under the name "AndroidJs".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("AndroidJs", new AndroidJs(mAgentWeb, this));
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
        mAgentWeb.getWebLifeCycle().onDestroy();
        AgentWebConfig.clearDiskCache(this);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }
}
