// Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib): the swipe-to-finish gesture of a SwipeBackActivity.
// A drag that starts within EDGE_DP of the left edge slides the content with the finger; released more than a
// third of the width to the right, it finishes the activity, otherwise the content slides back.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class SwipeBackLayout {

    private static final float EDGE_DP = 20f;

    private final Activity activity;
    private boolean enableGesture = true;
    private boolean tracking;
    private float downX;

    public SwipeBackLayout(Activity activity) {
        this.activity = activity;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /** Fed every touch event of the activity's window (window coordinates). */
    public void onTouchEvent(MotionEvent ev) {
        View content = activity.findViewById(android.R.id.content);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                tracking = enableGesture
                        && downX <= EDGE_DP * activity.getResources().getDisplayMetrics().density;
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    content.setTranslationX(Math.max(0f, ev.getX() - downX));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    // Releasing a tracked drag snaps the content back to zero at once, and past a
                    // third of the width the activity simply finishes. The library's
                    // SwipeBackLayout is a view that animates the content either back or off
                    // screen.
                    content.setTranslationX(0f);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && ev.getX() - downX > content.getWidth() / 3f) {
                        activity.finish();
                    }
                }
                break;
        }
    }
}
