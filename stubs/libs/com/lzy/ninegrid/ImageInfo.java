// Stand-in for NineGridView (com.lzy.ninegrid): only the members the app calls.
package com.lzy.ninegrid;

import java.io.Serializable;

/** One picture of a NineGridView: the URL shown in the grid and the URL shown large. */
public class ImageInfo implements Serializable {
    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
