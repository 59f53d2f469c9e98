/*
 * Checks that the enterprise home's message entry opens a web page built from the user's token
 * with the AndroidJs bridge attached, and that returning home asks for the unread count again. The
 * badge is cleared by hand before the return, so a count seen afterwards can only come from a new
 * request.
 */
package com.lanvoro.crcc.renzheng;

import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lanvoro.crcc.renzheng.activity.HomeActivity;
import com.lanvoro.crcc.renzheng.activity.MessageActivity;
import com.lanvoro.crcc.renzheng.activity.center.webcenter.AndroidJs;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages from the enterprise home; back home the unread count is asked again. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    @Test
    public void messagesPageOpensAndUnreadCountIsAskedAgainBackHome() {
        final HomeActivity home = WebPagesTest.home();
        final TextView badge = (TextView) home.findViewById(R.id.tx_mesnum);
        // The badge is filled by an asynchronous request, so the test polls until it shows 3 and
        // is visible.
        TestSupport.waitFor(() -> "3".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);

        home.messageClick(null);
        // The pause is delivered to home by hand before the next screen is taken, pairing with the
        // resume below so the return follows the usual lifecycle order.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        MessageActivity message = TestSupport.next(home, MessageActivity.class);
        // The page address is the Vue host, then the tasksAndNews route, then the token saved at
        // login.
        assertEquals(NetWorkManager.HOST_VUE + "/tasksAndNews?token=" + WebPagesTest.token(home),
                shadowOf(WebPagesTest.webView(message)).getLastLoadedUrl());
        assertTrue(shadowOf(WebPagesTest.webView(message)).getJavascriptInterface("AndroidJs") instanceof AndroidJs);

        badge.setVisibility(View.GONE);
        badge.setText("");
        message.finish();
        // Resuming home must send the count request again for the badge to refill.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        TestSupport.waitFor(() -> "3".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);
    }
}
