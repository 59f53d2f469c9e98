/*
 * Robolectric test of the notices screen reached from HomeActivity. It checks loading page by page
 * (10 rows, then 3 more), pull-to-refresh back to page 1, and that a row opens its detail page
 * with the current token. It also checks that a failed load-more leaves the page counter where it
 * was. TestSupport.closeAll runs after each test.
 */
package com.lanvoro.crcc.renzheng;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.lanvoro.crcc.renzheng.activity.HomeActivity;
import com.lanvoro.crcc.renzheng.activity.company.AfficheActivity;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The notices list of the enterprise home, paged from the stand-in; a row opens its page. */
@RunWith(RobolectricTestRunner.class)
public class AfficheTest {
    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /** A finger drag of {@code dy} pixels over the refresh layout. */
    private static void drag(View layout, float dy) {
        // All events share the down time t, which marks them as one gesture, and their event times
        // step by 10 ms.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 300 + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 300 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
    }

    @Test
    public void noticesArePagedAndARowOpensItsPage() throws Exception {
        HomeActivity home = WebPagesTest.home();
        home.afficheAction(null);
        AfficheActivity affiche = TestSupport.next(home, AfficheActivity.class);
        final RecyclerView list = (RecyclerView) affiche.findViewById(R.id.rc_affiche);
        View layout = affiche.findViewById(R.id.refreshLayout);
        // The first page has 10 rows, so the 13 below means a second page of 3.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000); // to the end: loads the next page
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 13);
        // Scrolls back to the top first, because the pull-down below is meant to refresh from
        // there.
        list.scrollBy(0, -100000);
        drag(layout, 300); // pulled down at the top: page 1 again
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);

        WebPagesTest.clickRow(list, 0);
        // Row 0 after the refresh is notice N13, and the expected URL carries its id and the
        // current token as parameters.
        WebPagesTest.page(affiche, "资\t\t讯", NetWorkManager.HOST_VUE + "/noticeDetails?id=N13&token=" + WebPagesTest.token(affiche));

        TestSupport.offline();
        list.scrollBy(0, 100000); // page 2 fails: the user is told, and the next load-more asks for page 2 again
        TestSupport.waitForToast("网络连接失败，请检查网络");
        // Read by reflection because page is private; a value of 1 proves the failed request did
        // not advance it.
        Field page = AfficheActivity.class.getDeclaredField("page");
        page.setAccessible(true);
        assertEquals(1, page.getInt(affiche));
    }
}
