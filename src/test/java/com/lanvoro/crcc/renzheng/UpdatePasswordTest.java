/*
 * Drives the change-password screen after a login. Each form check is tried with one bad field at
 * a time, then a valid change is made, and the new password is proved by logging in with the old
 * and then the new one. The second test makes the locally stored password differ from the server's
 * copy, so the screen's own check passes and the server's refusal is what shows. tearDown closes
 * every activity so each test starts from a fresh login.
 */
package com.lanvoro.crcc.renzheng;

import android.widget.EditText;

import com.lanvoro.crcc.renzheng.activity.HomeActivity;
import com.lanvoro.crcc.renzheng.activity.LoginActivity;
import com.lanvoro.crcc.renzheng.activity.UpdatePwdActivity;
import com.lanvoro.crcc.renzheng.utils.util.MySp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Change password after logging in. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordTest {
    @After
    public void tearDown() {
        // Closes every started activity so the next test's login doesn't find screens left open by
        // this one.
        TestSupport.closeAll();
    }

    @Test
    public void badInputIsRefusedAndAGoodChangeReplacesThePassword() {
        TestSupport.login("huaxing", "Hx@12345");
        UpdatePwdActivity pwd = TestSupport.start(UpdatePwdActivity.class);
        // The old password doesn't match the one stored at login, so the screen refuses before the
        // new fields are looked at.
        submit(pwd, "Hx@54321", "Nw@54321", "Nw@54321");
        assertEquals("原始密码不正确", ShadowToast.getTextOfLatestToast());
        // The old password is right, but the new one has no capital letter and no special sign, so
        // the format rule rejects it.
        submit(pwd, "Hx@12345", "nw543210", "nw543210");
        assertEquals("密码格式不正确，同时包含数字，字母，特殊符号，且不能少于8位", ShadowToast.getTextOfLatestToast());
        // Both new values pass the format rule but differ in their last digit, which leaves only
        // the match check to fail.
        submit(pwd, "Hx@12345", "Nw@54321", "Nw@54322");
        assertEquals("密码不匹配，再试一次", ShadowToast.getTextOfLatestToast());
        // None of the three refusals closes the screen.
        assertFalse(pwd.isFinishing());

        submit(pwd, "Hx@12345", "Nw@54321", "Nw@54321");
        TestSupport.waitForToast("修改成功");
        assertTrue(pwd.isFinishing());
        // A successful change overwrites the stored password, which later changes use for their
        // old-password check.
        assertEquals("Nw@54321", MySp.getString(pwd, "password"));

        LoginActivity login = TestSupport.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_password)).setText("Hx@12345");
        // After the change, the old password fails at login and the new one leads on to the home
        // screen.
        TestSupport.click(login, R.id.btn_login);
        TestSupport.waitForToast("用户名或密码错误");
        ((EditText) login.findViewById(R.id.ed_password)).setText("Nw@54321");
        TestSupport.click(login, R.id.btn_login);
        TestSupport.waitForStart(login);
        TestSupport.next(login, HomeActivity.class);
    }

    @Test
    public void serverRefusalShowsItsMessageAndKeepsTheScreen() {
        TestSupport.login("huaxing", "Hx@12345");
        // Only the local copy changes, so the screen's comparison passes with Old@1234 and the
        // request goes out, where it is refused.
        MySp.putString(null, "password", "Old@1234"); // stored password no longer the server's
        UpdatePwdActivity pwd = TestSupport.start(UpdatePwdActivity.class);
        submit(pwd, "Old@1234", "Nw@54321", "Nw@54321");
        TestSupport.waitForToast("原密码错误");
        assertFalse(pwd.isFinishing());
        // A refused change leaves the stored password as it was.
        assertEquals("Old@1234", MySp.getString(pwd, "password"));
    }

    /**
     * Fills the three fields and taps update; callers read the outcome from the latest toast.
     */
    private static void submit(UpdatePwdActivity pwd, String old, String fresh, String again) {
        ((EditText) pwd.findViewById(R.id.old_pwd)).setText(old);
        ((EditText) pwd.findViewById(R.id.new_pwd)).setText(fresh);
        ((EditText) pwd.findViewById(R.id.sure_pwd)).setText(again);
        TestSupport.click(pwd, R.id.btn_update);
    }
}
