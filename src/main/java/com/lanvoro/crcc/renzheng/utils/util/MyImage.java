/*
 * Loads a URL into an ImageView with Glide, which ties the load to the lifecycle of the given
 * context.
 */
package com.lanvoro.crcc.renzheng.utils.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class MyImage {
    /**
     * Loads the image at url into imageView.
     */
    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
