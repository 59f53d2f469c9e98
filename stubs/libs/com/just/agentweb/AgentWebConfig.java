// Stand-in for AgentWeb 4 (com.just.agentweb): only the members the app calls.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

/** Global web settings. */
public class AgentWebConfig {

    /** Deletes the WebView's disk cache (the "WebView" and old "org.chromium.android_webview" cache folders). */
    public static void clearDiskCache(Context context) {
        delete(new File(context.getCacheDir(), "WebView"));
        delete(new File(context.getCacheDir(), "org.chromium.android_webview"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
