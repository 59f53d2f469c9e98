/*
 * Exercises the enterprise user's profile screen. Each entry opens its own screen, and the version
 * check either shows an update dialog whose button downloads the file or reports that the app is
 * already the newest version. Feedback is refused when empty, accepted otherwise, and then appears
 * in the feedback list. updateDialog scans every dialog recorded so far, so tests can wait for the
 * update dialog to appear.
 */
package com.lanvoro.crcc.renzheng;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.activity.HomeActivity;
import com.lanvoro.crcc.renzheng.activity.MyActivity;
import com.lanvoro.crcc.renzheng.activity.UpdatePwdActivity;
import com.lanvoro.crcc.renzheng.activity.center.CompanyFeedBackActivity;
import com.lanvoro.crcc.renzheng.activity.company.HelpActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The enterprise user's "my" page: name, change password, check for updates, feedback, help. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /** The update dialog of the version checker, once shown. */
    private static AlertDialog updateDialog() {
        // Dialogs are matched by title because other dialogs can be shown too; the method returns
        // null until the update dialog appears, which the waitFor polling relies on.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && "发现新版本".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void myPageEntriesWork() {
        HomeActivity home = WebPagesTest.home();
        home.myClick(null);
        final MyActivity my = TestSupport.next(home, MyActivity.class);
        assertEquals("王强", ((TextView) my.findViewById(R.id.tx_name)).getText().toString());
        // Each entry click is checked by taking the started activity straight after it, before the
        // next click queues another.
        TestSupport.click(my, R.id.tx_update_pwd);
        TestSupport.next(my, UpdatePwdActivity.class);
        TestSupport.click(my, R.id.tx_help);
        TestSupport.next(my, HelpActivity.class);

        // the stand-in's version 2.0 differs from the app's 1.0: the checker's dialog downloads the stand-in's file
        TestSupport.click(my, R.id.tx_update);
        TestSupport.waitFor(() -> updateDialog() != null);
        assertEquals("有新版本可以下载，是否现在更新？", String.valueOf(shadowOf(updateDialog()).getMessage()));
        // Pressing the positive button starts the download.
        updateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The file name carries the server's version; the test waits until the file in the app's
        // files directory has content.
        TestSupport.waitFor(() -> new File(my.getFilesDir(), "crcc-2.0.apk").length() > 0);

        TestSupport.click(my, R.id.btn_feedback);
        // An empty field is refused at once with a toast, with no request to wait for.
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) my.findViewById(R.id.ed_feedback)).setText("希望支持证书下载");
        TestSupport.click(my, R.id.btn_feedback);
        TestSupport.waitForToast("反馈成功");
        final RecyclerView list = (RecyclerView) TestSupport.start(CompanyFeedBackActivity.class).findViewById(R.id.rc_company_feedback);
        // The list grows to five rows, and the new entry is expected at position 0.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        // A holder is created and bound directly for position 0 instead of being laid out, so the
        // row's text can be read.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("反馈内容：希望支持证书下载", ((TextView) row.itemView.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void sameVersionIsReportedAsNewest() {
        TestSupport.login("huaxing", "Hx@12345");
        MyActivity my = TestSupport.start(MyActivity.class);
        // Setting the installed versionName to the server's 2.0 makes the two versions equal.
        shadowOf(my.getPackageManager()).getInternalMutablePackageInfo(my.getPackageName()).versionName = "2.0";
        TestSupport.click(my, R.id.tx_update);
        TestSupport.waitForToast("当前已是最新版本");
        // When the versions match, no update dialog is shown.
        assertNull(updateDialog());
    }
}
