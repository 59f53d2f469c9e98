// Stand-in for AgentWeb 4 (com.just.agentweb): only the members the app calls.
package com.just.agentweb;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * The chrome client AgentWeb installs. It drives the loading indicator and declares the
 * file-chooser callbacks of old WebViews (hidden on android.webkit.WebChromeClient) so that
 * subclasses can override them.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    /** Set by AgentWeb when useDefaultIndicator() was called. */
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    /** File input on Android 3.0 and older. The default answers "no file". */
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        valueCallback.onReceiveValue(null);
    }

    /** File input on Android 3.x. The default answers "no file". */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        valueCallback.onReceiveValue(null);
    }

    /** File input on Android 4.1 to 4.4. The default answers "no file". */
    @SuppressWarnings("deprecation")
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        valueCallback.onReceiveValue(null);
    }
}
