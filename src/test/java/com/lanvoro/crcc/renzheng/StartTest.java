/*
 * Drives WelcomeActivity on its own, with no backend or login. It steps Robolectric's main looper
 * by hand to pin the moment the splash hands over to LoginActivity.
 */
package com.lanvoro.crcc.renzheng;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.activity.LoginActivity;
import com.lanvoro.crcc.renzheng.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher shows the splash and opens the login screen after three seconds. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensLoginAfterThreeSeconds() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The splash layout is the first child of the content frame, and the title TextView is the
        // first child of that layout.
        ViewGroup splash = (ViewGroup) ((ViewGroup) welcome.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(welcome.getString(R.string.app_name), ((TextView) splash.getChildAt(0)).getText().toString());

        // Idling 2900 ms and then 200 ms more brackets the 3000 ms delay: nothing has started just
        // before it, and LoginActivity has started, with the splash finishing, just after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
