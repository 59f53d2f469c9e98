// Stand-in for MZBannerView (com.zhouwei.mzbanner): only the members the app calls.
package com.zhouwei.mzbanner.holder;

/** Gives a new view holder for each banner page. */
public interface MZHolderCreator<VH extends MZViewHolder<?>> {
    VH createViewHolder();
}
