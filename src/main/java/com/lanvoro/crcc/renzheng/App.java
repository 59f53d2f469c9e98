/*
 * Runs once when the process starts: onCreate stores the application context in a static field and
 * registers a Glide-backed image loader with NineGridView, before any activity can show a grid.
 */
package com.lanvoro.crcc.renzheng;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.NineGridView;

/**
 * Keeps the application context for code that has no Context of its own, and gives NineGridView
 * its image loader (the grid draws nothing without one).
 */
public class App extends Application {
    /**
     * Null until onCreate has run; getContext returns whatever is stored here.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                // Uses the Context that NineGridView hands in for each image, not the stored
                // application context.
                Glide.with(context).load(url).into(imageView);
            }
        });
    }

    public static Context getContext() {
        return context;
    }
}
