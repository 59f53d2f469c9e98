/*
 * Shows a PDF in a WebView through an HTML page bundled in the assets. initView applies the
 * settings first and then loads the asset page with the document URL after "?" as its query
 * string. The settings let the page run JavaScript and zoom, and they keep file pages from reading
 * other files or any other origin.
 */
package com.lanvoro.crcc.renzheng.activity.center;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;

public class PDFActivity extends BaseActivity {

    @BindView(R.id.pdfViewerWeb)
    WebView pdfViewerWeb;


    /**
     * Remote document address passed to the asset page; changing it changes which PDF is shown.
     */
    private String mUrl = "https://www.gov.cn/zhengce/pdfFile/2020_PDF.pdf";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Settings must be in place before loadUrl; if the page loaded first it would start under
        // the defaults, with JavaScript off.
        initWebView();
        pdfViewerWeb.loadUrl("file:///android_asset/index.html?" + mUrl);
    }



    private void initWebView() {
        WebSettings settings = pdfViewerWeb.getSettings();
        settings.setJavaScriptEnabled(true);// 设置是否允许 JavaScript 执行
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        settings.setAllowFileAccess(true);    // 是否允许访问本地文件
        // file url 加载的页面中的 Javascript 不得读取其他本地文件（页面只用 iframe 显示 PDF）
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setSupportZoom(true);          // 是否支持缩放
        settings.setBuiltInZoomControls(true);  // 使用内置的缩放机制
        // 隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        // Goes further than the line above: file pages also cannot reach content from any origin.
        settings.setAllowUniversalAccessFromFileURLs(false);
    }

    @Override
    protected void destoryData() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }
}
