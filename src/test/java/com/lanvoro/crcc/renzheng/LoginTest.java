/*
 * Drives the login screen, from the launcher's timed hand-off through the field checks and the
 * server's answer to the values saved through MySp. A successful login leads to a different home
 * screen depending on the account, and the tests read back the saved username, password, user type
 * and flags. A refused login must start nothing and keep the screen open.
 */
package com.lanvoro.crcc.renzheng;

import android.os.Looper;
import android.widget.EditText;

import com.lanvoro.crcc.renzheng.activity.HomeActivity;
import com.lanvoro.crcc.renzheng.activity.HomeCenterActivity;
import com.lanvoro.crcc.renzheng.activity.LoginActivity;
import com.lanvoro.crcc.renzheng.activity.WelcomeActivity;
import com.lanvoro.crcc.renzheng.utils.util.MySp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    @Test
    public void enterpriseUserLogsInFromLauncherAndReachesHome() {
        TestSupport.backend();
        WelcomeActivity welcome = TestSupport.start(WelcomeActivity.class);
        // The welcome screen moves on after a delay, so the main looper is advanced three seconds
        // before the login screen is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LoginActivity login = TestSupport.next(welcome, LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_username)).setText("huaxing");
        ((EditText) login.findViewById(R.id.ed_password)).setText("Hx@12345");
        TestSupport.click(login, R.id.btn_login);
        // Login completes asynchronously, so the test waits until the screen starts its next
        // activity before checking anything.
        TestSupport.waitForStart(login);

        TestSupport.next(login, HomeActivity.class);
        // The login screen finishes itself, so Back from home does not return to it.
        assertTrue(login.isFinishing());
        assertEquals("huaxing", MySp.getString(login, "username"));
        assertEquals("Hx@12345", MySp.getString(login, "password"));
        assertEquals("6", MySp.getString(login, "userType"));
        assertEquals("王强", MySp.getUser(login).getName());
        // The last login time is saved as yyyy-MM-dd HH:mm:ss; only the format is checked because
        // the value depends on the clock.
        assertTrue(MySp.getString(login, "logindate1").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(1, MySp.getInt(login, "isOpenRememb"));
    }

    @Test
    public void centreStaffReachesCentreHome() {
        // This account is saved with user type 1 and leads to HomeCenterActivity, whereas the
        // account in the first test has type 6 and reaches HomeActivity.
        LoginActivity login = TestSupport.login("zhangwei", "Zw@12345");
        TestSupport.next(login, HomeCenterActivity.class);
        assertEquals("1", MySp.getString(login, "userType"));
        assertEquals(1, MySp.getInt(login, "isOpenConsult"));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        TestSupport.backend();
        LoginActivity login = TestSupport.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_username)).setText("huaxing");
        ((EditText) login.findViewById(R.id.ed_password)).setText("wrong");
        TestSupport.click(login, R.id.btn_login);
        TestSupport.waitForToast("用户名或密码错误");
        // A failed login starts no screen and leaves this one open.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefusedWithoutRequest() {
        LoginActivity login = TestSupport.start(LoginActivity.class);
        // With both fields empty the username check fires first; once the username is filled, the
        // password check is reached.
        TestSupport.click(login, R.id.btn_login);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.ed_username)).setText("huaxing");
        TestSupport.click(login, R.id.btn_login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void storedPasswordIsFilledOnlyWhenUserChoseToKeepIt() {
        // The values are saved before the screen starts because the fields are filled when it is
        // created.
        MySp.putString(null, "username", "huaxing");
        MySp.putString(null, "password", "Hx@12345");
        LoginActivity login = TestSupport.start(LoginActivity.class);
        assertEquals("huaxing", ((EditText) login.findViewById(R.id.ed_username)).getText().toString());
        // Without isCheck the saved password stays out of the field even though it is stored.
        assertEquals("", ((EditText) login.findViewById(R.id.ed_password)).getText().toString());

        MySp.putBoolean(null, "isCheck", true);
        // A new screen is started after setting isCheck because the first one has already read the
        // saved values.
        LoginActivity again = TestSupport.start(LoginActivity.class);
        assertEquals("Hx@12345", ((EditText) again.findViewById(R.id.ed_password)).getText().toString());
    }
}
