/*
 * Covers the centre staff's profile screen and the company feedback screens it links to, logging
 * in as different staff accounts to check that the lists follow the logged-in user. page reads the
 * two RecyclerViews straight from the ViewPager's children, and the row helper imported from
 * TestSupport lays them out so their rows can be read. The feedback tests also pull the refresh
 * layout up and down to check that paging never duplicates rows, then open a row's details and a
 * full-size image.
 */
package com.lanvoro.crcc.renzheng;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.activity.HomeCenterActivity;
import com.lanvoro.crcc.renzheng.activity.MyCenterActivity;
import com.lanvoro.crcc.renzheng.activity.UpdatePwdActivity;
import com.lanvoro.crcc.renzheng.activity.center.ComFeedBackDetailsActivity;
import com.lanvoro.crcc.renzheng.activity.center.CompanyFeedBackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.lanvoro.crcc.renzheng.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Centre staff's "my" page (MyCenterActivity) and the company feedback it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyCenterTest {
    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    @Test
    public void myPageShowsUserTabsAndEntries() {
        // This account lands on HomeCenterActivity, whose entry to the profile screen is then
        // found by its text.
        HomeCenterActivity home = TestSupport.next(TestSupport.login("zhangwei", "Zw@12345"), HomeCenterActivity.class);
        ArrayList<View> my = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(my, "我的", View.FIND_VIEWS_WITH_TEXT);
        TestSupport.clickLater();
        my.get(0).performClick();
        final MyCenterActivity center = TestSupport.next(home, MyCenterActivity.class);
        // Waiting on the office line confirms the user's details have been loaded.
        TestSupport.waitFor(() -> text(center, R.id.tx_company_office).length() > 0);
        assertEquals("张伟", text(center, R.id.tx_name));
        // The company and the office are joined by two spaces.
        assertEquals("检验认证中心  认证一部", text(center, R.id.tx_company_office));
        TabLayout tabs = center.findViewById(R.id.tablayout_my);
        assertEquals(2, tabs.getTabCount());
        assertEquals("资质履历", tabs.getTabAt(0).getText().toString());
        assertEquals("个人证书", tabs.getTabAt(1).getText().toString());
        // Both pages are read from the ViewPager's children by index, which relies on both pages
        // having been created.
        RecyclerView history = page(center, 0), certificates = page(center, 1);
        // Seven history rows and two certificates belong to this account, and both lists load
        // asynchronously.
        TestSupport.waitFor(() -> history.getAdapter().getItemCount() == 7 && certificates.getAdapter().getItemCount() == 2);
        assertEquals("北京中车铁路配件有限公司", ((TextView) row(history, 0).findViewById(R.id.tx_company)).getText().toString());
        assertEquals("CCAA-2019-RZ-0871", ((TextView) row(certificates, 0).findViewById(R.id.tx_certificate_number)).getText().toString());
        // Selecting the second tab moves the ViewPager to page 1, which shows the tabs and the
        // pager are linked.
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) center.findViewById(R.id.viewpager_my)).getCurrentItem());

        TestSupport.click(center, R.id.tx_update_pwd);
        TestSupport.next(center, UpdatePwdActivity.class);
        TestSupport.click(center, R.id.tx_company_feedback);
        TestSupport.next(center, CompanyFeedBackActivity.class);
        TestSupport.click(center, R.id.tx_update); // server 2.0, app 1.0: the update dialog
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "发现新版本".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void listsAreTheLoggedInUsersAndSameVersionIsNewest() {
        // A different account gives three history rows and one certificate, so the lists follow
        // whoever is logged in.
        TestSupport.login("lina", "Ln@12345");
        final MyCenterActivity center = TestSupport.start(MyCenterActivity.class);
        RecyclerView history = page(center, 0), certificates = page(center, 1);
        TestSupport.waitFor(() -> text(center, R.id.tx_company_office).length() > 0
                && history.getAdapter().getItemCount() == 3 && certificates.getAdapter().getItemCount() == 1);
        assertEquals("检验认证中心  认证二部", text(center, R.id.tx_company_office));
        assertEquals("CCAA-2020-RZ-1102", ((TextView) row(certificates, 0).findViewById(R.id.tx_certificate_number)).getText().toString());

        // Matching the installed versionName to the server's version makes the check report that
        // the app is the newest.
        shadowOf(center.getPackageManager()).getInternalMutablePackageInfo(center.getPackageName()).versionName = "2.0";
        TestSupport.click(center, R.id.tx_update);
        TestSupport.waitForToast("当前已是最新版本");
    }

    @Test
    public void feedbackRowOpensDetailsAndImageLarge() {
        TestSupport.login("zhangwei", "Zw@12345");
        CompanyFeedBackActivity feedback = TestSupport.start(CompanyFeedBackActivity.class);
        RecyclerView list = feedback.findViewById(R.id.rc_company_feedback);
        // This account sees four feedback rows.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("反馈内容：缴费证明上传后多久能审核完成？", ((TextView) row(list, 0).findViewById(R.id.content)).getText().toString());
        row(list, 0).performClick();
        ComFeedBackDetailsActivity details = TestSupport.next(feedback, ComFeedBackDetailsActivity.class);
        assertEquals("反馈公司：华兴轨道装备有限公司", text(details, R.id.tx_company));
        assertEquals("反馈详情：缴费证明上传后多久能审核完成？", text(details, R.id.content));
        assertEquals("2024-06-12 10:20:00", text(details, R.id.time));
        // nie_img holds one child view for each attached image, and this entry has two.
        ViewGroup images = details.findViewById(R.id.nie_img);
        assertEquals(2, images.getChildCount());
        // The second image is tapped so the test can check that the dialog shows that image and
        // not the first.
        images.getChildAt(1).performClick();
        final Dialog large = ShadowDialog.getLatestDialog();
        assertTrue(large.isShowing());
        // The dialog's content view holds the full-size ImageView as its first child.
        final ImageView big = (ImageView) ((ViewGroup) large.findViewById(android.R.id.content)).getChildAt(0);
        TestSupport.waitFor(() -> big.getDrawable() != null); // the tapped one, fb2.png (red), not fb1.png (green)
        assertEquals(0xFFFD4D4D, ((BitmapDrawable) big.getDrawable()).getBitmap().getPixel(1, 1));
    }

    @Test
    public void feedbackPagesWithoutRepeatsAndEachRowOpensItsOwn() {
        TestSupport.login("zhangwei", "Zw@12345");
        CompanyFeedBackActivity feedback = TestSupport.start(CompanyFeedBackActivity.class);
        RecyclerView list = feedback.findViewById(R.id.rc_company_feedback);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        // A further waitForAnswer lets any reply still pending from the first load settle before
        // the pull.
        TestSupport.waitForAnswer();
        TestSupport.pull(feedback.findViewById(R.id.refreshLayout), 300, 20); // pull up: page 2 is empty
        TestSupport.waitForAnswer();
        // The count stays at 4 because the empty second page appends nothing.
        assertEquals(4, list.getAdapter().getItemCount());
        TestSupport.pull(feedback.findViewById(R.id.refreshLayout), 20, 300); // pull down: page 1 replaces the list
        TestSupport.waitForAnswer();
        // A refresh replaces the list instead of appending to it, so the count is 4 and not 8.
        assertEquals(4, list.getAdapter().getItemCount());

        // Row 1 must open its own entry and not the one for row 0.
        row(list, 1).performClick();
        ComFeedBackDetailsActivity details = TestSupport.next(feedback, ComFeedBackDetailsActivity.class);
        assertEquals("反馈公司：北京中车铁路配件有限公司", text(details, R.id.tx_company));
        // This entry has one image.
        assertEquals(1, ((ViewGroup) details.findViewById(R.id.nie_img)).getChildCount());
    }

    /**
     * Reads the text of the activity's TextView with the given id; the cast throws if the id names
     * another view type.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The ViewPager child at index is cast to RecyclerView, so each page's root view must be a
     * RecyclerView.
     */
    private static RecyclerView page(MyCenterActivity center, int index) {
        return (RecyclerView) ((ViewPager) center.findViewById(R.id.viewpager_my)).getChildAt(index);
    }
}
