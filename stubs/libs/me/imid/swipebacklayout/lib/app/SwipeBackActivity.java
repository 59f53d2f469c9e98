// Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib): SwipeBackActivity, an AppCompatActivity whose
// window touches also go to its SwipeBackLayout (swipe from the left edge to finish). It does not override
// findViewById, so the generic findViewById of the support library stays in use.
package me.imid.swipebacklayout.lib.app;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivity extends AppCompatActivity {

    private final SwipeBackLayout mSwipeBackLayout = new SwipeBackLayout(this);

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture sees every touch here but never consumes one, so the drag still reaches the
        // views; the library's layout intercepts a tracked drag instead.
        mSwipeBackLayout.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
