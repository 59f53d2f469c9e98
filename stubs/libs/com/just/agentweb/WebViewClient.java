// Stand-in for AgentWeb 4 (com.just.agentweb): only the members the app calls.
package com.just.agentweb;

/** AgentWeb's base web view client; the app subclasses it and overrides the framework callbacks. */
public class WebViewClient extends android.webkit.WebViewClient {
}
