// Stand-in for MZBannerView (com.zhouwei.mzbanner): only the members the app calls.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

/**
 * A banner: one page per data item in a ViewPager, turned every few seconds between start() and
 * pause(). Pages are made by the MZHolderCreator given to setPages.
 */
public class MZBannerView<T> extends FrameLayout {

    /** Told when a page is tapped (unless the page's own views take the tap). */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private static final long DELAY_MILLIS = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<T> datas;
    private BannerPageClickListener bannerPageClickListener;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // After the last page, this smooth-scrolls back to page 0 across every page in
            // between. The library, which loops by default, gives its pager a far larger count so
            // the pages keep turning forward.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % datas.size(), true);
            handler.postDelayed(this, DELAY_MILLIS);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerPageClickListener(BannerPageClickListener bannerPageClickListener) {
        this.bannerPageClickListener = bannerPageClickListener;
    }

    /** Shows one page per item of {@code datas}. Call start() to turn them. */
    public void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        pause();
        this.datas = datas;
        viewPager.setAdapter(new BannerAdapter(creator));
    }

    /** Turns the pages every few seconds; does nothing before setPages or with fewer than two pages. */
    public void start() {
        pause();
        if (datas != null && datas.size() > 1) {
            handler.postDelayed(turnPage, DELAY_MILLIS);
        }
    }

    /** Stops turning the pages. */
    public void pause() {
        handler.removeCallbacks(turnPage);
    }

    private class BannerAdapter extends PagerAdapter {
        private final MZHolderCreator<? extends MZViewHolder<T>> creator;

        BannerAdapter(MZHolderCreator<? extends MZViewHolder<T>> creator) {
            this.creator = creator;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            MZViewHolder<T> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerPageClickListener != null) {
                        bannerPageClickListener.onPageClick(v, position);
                    }
                }
            });
            holder.onBind(container.getContext(), position, datas.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
