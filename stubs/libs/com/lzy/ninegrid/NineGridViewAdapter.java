// Stand-in for NineGridView (com.lzy.ninegrid): only the members the app calls.
package com.lzy.ninegrid;

import android.content.Context;

import java.util.List;

/** The pictures of a NineGridView, and what a tap on one does (nothing here; see NineGridViewClickAdapter). */
public class NineGridViewAdapter {
    protected Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /** Called when the picture at {@code index} is tapped. */
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }
}
