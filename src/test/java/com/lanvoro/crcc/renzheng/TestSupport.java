/*
 * Holds static state shared by every test in one JVM: one BackendServer, started lazily and reset
 * for each test, and the controllers of all started screens so closeAll can destroy them. Tests
 * begin with login or backend, open screens with start or next, and sync with the io thread only
 * by polling. waitFor and the helpers built on it idle the main looper and check their condition
 * again.
 */
package com.lanvoro.crcc.renzheng;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lanvoro.crcc.renzheng.activity.LoginActivity;
import com.lanvoro.crcc.renzheng.backend.BackendServer;
import com.lanvoro.crcc.renzheng.utils.util.NoFastClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the backend stand-in on the app's address (the "crcc.server" setting) (reloaded from its data file for each
 * test), screens started as the app starts them, and waiting on the main looper for answers from the io thread.
 */
public final class TestSupport {
    /**
     * Null until the first backend() and again after offline(); otherwise one server is reused
     * across tests, with only its data reset.
     */
    private static BackendServer server;
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    private TestSupport() {
    }

    /** Call first in each test (or @Before): fresh backend data. */
    public static void backend() {
        if (server == null) {
            // Only the port is taken from the crcc.server URI, so the server listens where the app
            // is configured to call, with a default when the property is unset.
            server = BackendServer.start(URI.create(System.getProperty("crcc.server", "http://127.0.0.1:8090")).getPort());
        }
        server.reset();
        // Also clears the click guard, so a click from the previous test cannot cause this test's
        // first click to be refused.
        clickLater();
    }

    /** Stops the backend stand-in: requests then fail as with no network, until the next backend(). */
    public static void offline() {
        // Requires a prior backend(); setting the field to null lets the next backend() start a
        // new server.
        server.stop();
        server = null;
    }

    /** Call in @After: destroys the screens the test started, so none stays registered with EventBus. */
    public static void closeAll() {
        // Walks newest first, so screens opened from others are taken down before the screens that
        // opened them; a controller that throws is skipped.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app itself
            }
        }
        controllers.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the screen through create, start and resume; the idle then runs whatever
        // it posted before the caller looks at it.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** Starts the screen that {@code from} asked for last, as the system would; checks its class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // The Intent is consumed here, so calling next twice for one start fails on the null
        // check.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getLocalClassName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** Runs the main looper until the condition holds (answers arrive from the io thread), at most 15 s. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.nanoTime() + 15_000_000_000L;
        try {
            while (true) {
                idle();
                if (condition.call()) {
                    return;
                }
                if (System.nanoTime() > end) {
                    // fail throws an Error, which passes the catch below untouched; only
                    // exceptions from the condition or the sleep are wrapped.
                    fail("condition not met in time");
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until {@code from} starts another screen. */
    public static void waitForStart(final Activity from) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Peeks instead of taking, so a later next() can still consume the same Intent.
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
    }

    /** Waits for a toast with this text. */
    public static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast(text);
            }
        });
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through LoginActivity as a user types it; returns the login screen once it has opened the home. */
    public static LoginActivity login(String username, String password) {
        // Every login starts from fresh backend data and a cleared click guard.
        backend();
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_username)).setText(username);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        click(login, R.id.btn_login);
        waitForStart(login);
        return login;
    }

    /** NoFastClickUtils refuses a click within a second of the last, on the real clock and across tests: forget the last. */
    public static void clickLater() {
        try {
            Field last = NoFastClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A last click time of -1000 lies far before any clock reading, so the next check sees
            // a gap of well over a second.
            last.setLong(null, -1000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** The list's row at position as its adapter binds it (the small test screen lays out only the first rows). */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a new holder on each call without any layout, so every position the
        // adapter counts can be read, and the returned view is never part of the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Waits until the loading dialog of the last request is gone, i.e. its answer has been handled. */
    public static void waitForAnswer() {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Needs some dialog to have been shown: with none, getLatestDialog returns null
                // and the resulting exception fails the test through waitFor.
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
    }

    /** A finger dragged over the view from y to y (a pull-to-refresh or pull-up gesture). */
    public static void pull(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Down at fromY, a move halfway, a move to toY and up there; 20 to 300 gives 20, 160, 300
        // and 300, a downward drag.
        float[] ys = {fromY, fromY + (toY - fromY) / 2, toY, toY};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + 10 * i, actions[i], 50, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }
}
