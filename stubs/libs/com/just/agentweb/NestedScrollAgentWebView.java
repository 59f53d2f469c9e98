// Stand-in for AgentWeb 4 (com.just.agentweb): only the members the app calls.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

/**
 * AgentWeb's WebView for nested-scrolling parents. The app never puts it in one, so this is a
 * plain WebView.
 */
public class NestedScrollAgentWebView extends WebView {
    public NestedScrollAgentWebView(Context context) {
        super(context);
    }
}
