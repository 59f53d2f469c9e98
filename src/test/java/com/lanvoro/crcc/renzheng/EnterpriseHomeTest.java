/*
 * Robolectric tests of HomeActivity as an enterprise user sees it after login. They cover header
 * texts and counts, the declarations list, tab counts and badge, banner, version notice and a
 * once-per-user remember-password prompt; tab switching, pull-to-refresh and load-more; search and
 * reset from the float menu; product details leading to company details; and automatic re-login
 * after two hours. The home() helper logs in and waits until every list is filled. Other helpers
 * find the loading dialog and the remember prompt among shown dialogs, lay out a list to reach a
 * row, drag over a list's parent, and click through the float menu.
 */
package com.lanvoro.crcc.renzheng;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvoro.crcc.renzheng.activity.HomeActivity;
import com.lanvoro.crcc.renzheng.activity.center.CompanyDetailsActivity;
import com.lanvoro.crcc.renzheng.activity.company.ProductDetailsActivity;
import com.lanvoro.crcc.renzheng.adapter.DeclareAdapter;
import com.lanvoro.crcc.renzheng.bean.DeclareBean;
import com.lanvoro.crcc.renzheng.utils.util.MySp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The enterprise home after logging in, its tabs, float menu search, product details, re-login. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseHomeTest {
    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeShowsUserDeclarationsCountsBadgeBannerVersionNoticeAndRememberPrompt() {
        // The counts asserted below (4, 3 rows, tabs 7, 6 and 3, badge 3) come from this user's
        // data and recur in the other tests.
        HomeActivity home = home("huaxing", "Hx@12345");
        assertEquals("王强", text(home, R.id.tx_title));
        assertEquals("4", text(home, R.id.tx_number));
        assertEquals(3, rows(home, R.id.rc_declare));
        assertEquals("缓冲器", text(row(home, R.id.rc_declare, 0), R.id.tx_unit));
        RecyclerView declarations = (RecyclerView) home.findViewById(R.id.rc_declare);
        View reused = row(home, R.id.rc_declare, 0); // "合同签订", a tap opens its page
        ((DeclareAdapter) declarations.getAdapter()).addAll(Collections.singletonList(new Gson().fromJson("{\"id\":\"D9\"}", DeclareBean.ListBean.class)));
        // After addAll, the item at position 0 is the status-less D9, as the empty tx_state
        // proves. Binding the old holder there checks that the stale status text and the click
        // that opened a page are both cleared.
        declarations.getAdapter().bindViewHolder(declarations.getChildViewHolder(reused), 0); // reused for one without a status
        assertEquals("", text(reused, R.id.tx_state));
        TestSupport.clickLater();
        reused.performClick();
        // Null means the tap on the rebound row started no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("企业证书(7)", text(home, R.id.btn1));
        assertEquals("企业产品(6)", text(home, R.id.btn2));
        assertEquals("生产厂商(3)", text(home, R.id.btn3));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tx_mesnum).getVisibility());
        assertEquals("3", text(home, R.id.tx_mesnum));
        // The banner's first child is its ViewPager, which is expected to hold one page.
        assertEquals(1, ((ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        // The version notice is the latest AlertDialog, and its message starts with the new
        // version text.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertTrue(shadowOf(notice).getMessage().toString().startsWith("系统检测到最新版本V2.0"));

        Dialog prompt = rememberPrompt();
        // Tapping the cityName view in the prompt confirms remembering: the dialog closes,
        // "isCheck" is set and the password is kept.
        prompt.findViewById(R.id.cityName).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(MySp.getBoolean(home, "isCheck"));
        assertEquals("Hx@12345", MySp.getString(home, "password"));

        // A second login as the same user must not show another prompt. countRememberPrompts
        // counts distinct dialogs ever shown that contain cityName, and the count stays at 1.
        home("huaxing", "Hx@12345"); // the prompt comes once per user
        assertEquals(1, countRememberPrompts());
    }

    @Test
    public void userWithoutRememberingHasPasswordDroppedNoPromptAndNoBadgeAtZero() {
        // For this user the badge count is zero, so it is hidden; without remembering, the
        // password is cleared and no prompt appears.
        HomeActivity home = home("zhongche", "Zc@12345");
        assertEquals("刘洋", text(home, R.id.tx_title));
        assertEquals("2", text(home, R.id.tx_number));
        assertEquals(View.GONE, home.findViewById(R.id.tx_mesnum).getVisibility());
        assertEquals("", MySp.getString(home, "password"));
        assertEquals(0, countRememberPrompts());
    }

    @Test
    public void tabsShowRowsSwitchAndReloadOnPullAndAppendOnLoadMore() {
        final HomeActivity home = home("huaxing", "Hx@12345");
        assertEquals(7, rows(home, R.id.rc_certificate));
        assertEquals(6, rows(home, R.id.rc_product));
        assertEquals(3, rows(home, R.id.rc_firm));
        assertEquals("CERT10023P10R0M", text(row(home, R.id.rc_certificate, 0), R.id.tx_certificate_number));
        assertTrue(home.findViewById(R.id.rc_certificate).isShown());
        assertFalse(home.findViewById(R.id.rc_product).isShown());

        TestSupport.click(home, R.id.btn2);
        assertTrue(home.findViewById(R.id.rc_product).isShown());
        assertFalse(home.findViewById(R.id.rc_certificate).isShown());
        TestSupport.click(home, R.id.btn3);
        assertTrue(home.findViewById(R.id.rc_firm).isShown());
        assertEquals("保定华兴橡塑制品厂", text(row(home, R.id.rc_firm, 1), R.id.tx_company));

        // Each list is checked the same way. Load-more keeps the count because the next page comes
        // back empty, then a pull-down empties the list before page 1 refills it to the same
        // count.
        for (int id : new int[]{R.id.rc_certificate, R.id.rc_product, R.id.rc_firm}) {
            final int list = id, before = rows(home, id);
            // Moving y from 300 to 100 takes the finger upward, which is a pull up.
            drag(home.findViewById(id), 300, 100); // pull up at the end: next page (empty: the page size is the count)
            TestSupport.waitFor(() -> !loading(home));
            assertEquals(before, rows(home, list));
            drag(home.findViewById(id), 100, 300); // pull down: page 1 again
            // Checked right after the drag, before the answer is handled, so the refresh must
            // empty the list at once.
            assertEquals(0, rows(home, list));
            TestSupport.waitFor(() -> rows(home, list) == before);
        }
    }

    @Test
    public void floatMenuSearchNarrowsListsEmptyIsRefusedResetRestores() {
        final HomeActivity home = home("huaxing", "Hx@12345");
        // A load-more on the firm list before searching; after the search that list must show the
        // filtered result of 0 rows and not keep its earlier rows.
        drag(home.findViewById(R.id.rc_firm), 300, 100); // the user had scrolled to the end of a list
        tapMenu(home, "搜索");
        SweetAlertDialog search = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with an empty field shows a toast and leaves the dialog open.
        search.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(search.isShowing());

        ((EditText) search.findViewById(R.id.search_content)).setText("车钩");
        search.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // The search term narrows every list and the declaration count at once, and loading must
        // be over before the rows are checked.
        TestSupport.waitFor(() -> "2".equals(text(home, R.id.tx_number)) && rows(home, R.id.rc_certificate) == 1
                && rows(home, R.id.rc_product) == 2 && rows(home, R.id.rc_firm) == 0 && !loading(home));
        assertEquals("CERT10029P40R0M", text(row(home, R.id.rc_certificate, 0), R.id.tx_certificate_number));
        assertEquals(2, rows(home, R.id.rc_declare));
        assertEquals("企业证书(1)", text(home, R.id.btn1));

        // Reset brings back the unfiltered counts seen in home().
        tapMenu(home, "重置");
        TestSupport.waitFor(() -> "4".equals(text(home, R.id.tx_number)) && rows(home, R.id.rc_certificate) == 7
                && rows(home, R.id.rc_product) == 6 && rows(home, R.id.rc_firm) == 3 && !loading(home));
        assertEquals("企业证书(7)", text(home, R.id.btn1));
    }

    @Test
    public void productRowOpensItsDetailsWhichOpenTheCompany() {
        HomeActivity home = home("huaxing", "Hx@12345");
        TestSupport.click(home, R.id.btn2);
        // Row 2 of the product tab is P003, which the started intent carries as "id".
        row(home, R.id.rc_product, 2).performClick();
        // peek does not remove the intent, unlike getNextStartedActivity, so the following next()
        // can still find it.
        Intent intent = shadowOf(home).peekNextStartedActivity();
        assertEquals("P003", intent.getStringExtra("id"));
        final ProductDetailsActivity details = TestSupport.next(home, ProductDetailsActivity.class);
        TestSupport.waitFor(() -> !text(details, R.id.tx_modelName).isEmpty());
        assertEquals("XTJ-120", text(details, R.id.tx_modelName));
        assertEquals("华兴轨道装备有限公司", text(details, R.id.tx_incName));
        assertEquals("暂停", text(details, R.id.tx_modelStatus));
        assertEquals("TB/T 2843", text(details, R.id.tx_standardCode));

        // The company area of the product screen opens CompanyDetailsActivity for that product's
        // company.
        TestSupport.click(details, R.id.ll_company);
        final CompanyDetailsActivity company = TestSupport.next(details, CompanyDetailsActivity.class);
        TestSupport.waitFor(() -> "华兴轨道装备有限公司".equals(text(company, R.id.tx_company)));
    }

    @Test
    public void twoHoursAfterLoginTheNextRequestOrHomeLogsInAgain() throws Exception {
        final HomeActivity home = home("huaxing", "Hx@12345");
        final String token = MySp.getUser(home).getToken();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 119 minutes ago: TimeCompare's whole-hour division gives 1, so there is no re-login, and
        // both the token and the stored time stay as they were.
        String recent = format.format(new Date(System.currentTimeMillis() - 119 * 60000L));
        MySp.putString(home, "logindate1", recent);
        drag(home.findViewById(R.id.rc_certificate), 100, 300);
        TestSupport.waitFor(() -> rows(home, R.id.rc_certificate) == 7 && !loading(home));
        assertEquals(token, MySp.getUser(home).getToken());
        assertEquals(recent, MySp.getString(home, "logindate1"));

        // 120 minutes is exactly 2 hours, the limit, so the next request logs in again, the token
        // changes and logindate1 is reset to now.
        MySp.putString(home, "logindate1", format.format(new Date(System.currentTimeMillis() - 120 * 60000L)));
        drag(home.findViewById(R.id.rc_certificate), 100, 300);
        TestSupport.waitFor(() -> !token.equals(MySp.getUser(home).getToken()) && !loading(home));
        assertEquals("王强", MySp.getUser(home).getName());
        long age = System.currentTimeMillis() - format.parse(MySp.getString(home, "logindate1")).getTime();
        // Within a minute of now, because TimeCompare writes the current time before logging in.
        assertTrue(age < 60000L);

        final String renewed = MySp.getUser(home).getToken(); // a home opened later (AndroidJs.homePage)
        // This time the renewal must be triggered by opening another HomeActivity rather than by a
        // pull on a list.
        MySp.putString(home, "logindate1", format.format(new Date(System.currentTimeMillis() - 180 * 60000L)));
        TestSupport.start(HomeActivity.class);
        // Idling the main looper for 200 ms lets the new home's delayed requests run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Checked through the first home's context, since MySp reads the same preferences file
        // either way.
        TestSupport.waitFor(() -> !renewed.equals(MySp.getUser(home).getToken()) && !loading(home));
    }

    /** Logs in and waits until the home's counts, declarations and the three tab lists have arrived. */
    private static HomeActivity home(String user, String password) {
        final HomeActivity home = TestSupport.next(TestSupport.login(user, password), HomeActivity.class);
        // Each tab label gains a "(n)" count once its total has arrived.
        TestSupport.waitFor(() -> text(home, R.id.btn1).contains("(") && text(home, R.id.btn2).contains("(")
                && text(home, R.id.btn3).contains("("));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // declarations and tabs come 200 ms later
        TestSupport.waitFor(() -> !text(home, R.id.tx_number).isEmpty() && rows(home, R.id.rc_certificate) > 0
                && rows(home, R.id.rc_product) > 0 && rows(home, R.id.rc_firm) > 0 && !loading(home));
        return home;
    }

    /**
     * The loading indicator is taken to be a showing dialog whose class is exactly Dialog and
     * which lacks cityName, the view that marks the remember prompt.
     */
    private static boolean loading(HomeActivity home) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getClass() == Dialog.class && d.findViewById(R.id.cityName) == null) {
                return true;
            }
        }
        return false;
    }

    private static Dialog rememberPrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // cityName is the view that tells the remember prompt apart from the other dialogs.
            if (d.isShowing() && d.findViewById(R.id.cityName) != null) {
                return d;
            }
        }
        throw new AssertionError("no remember-password prompt");
    }

    private static int countRememberPrompts() {
        // A set, so a dialog listed more than once counts once; hidden dialogs count too, so
        // earlier prompts are included.
        Set<Dialog> prompts = new HashSet<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.cityName) != null) {
                prompts.add(d);
            }
        }
        return prompts.size();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int rows(android.app.Activity a, int id) {
        RecyclerView list = (RecyclerView) a.findViewById(id);
        // Returns -1 instead of a count when the list or its adapter is missing, which no expected
        // count matches.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The laid-out row at a position of a list. */
    private static View row(android.app.Activity a, int id, int position) {
        RecyclerView list = (RecyclerView) a.findViewById(id);
        // Measures 480 px wide with unbounded height and lays out at that height, so rows beyond
        // one screen are laid out and have holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drag on the list's SmartRefreshLayout from y1 to y2 (answers are handled at the next idle). */
    private static void drag(View list, float y1, float y2) {
        // The events go to the parent, the SmartRefreshLayout around the list, which handles the
        // drag.
        View layout = (View) list.getParent();
        // Down, two moves and up, 50 ms apart, all with the same down time so that they form one
        // gesture; x stays at 50.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y1, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, (y1 + y2) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, y2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 50, y2, 0));
    }

    /** Opens the float menu by its logo and taps the item with this title. */
    private static void tapMenu(HomeActivity home, String title) {
        ViewGroup content = (ViewGroup) home.findViewById(android.R.id.content);
        // The float view is taken to be the last child added to the content frame.
        ViewGroup floatView = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        floatView.getChildAt(1).performClick(); // right edge: menu, then logo
        // Child 0 is the menu, whose children are TextViews matched by their title.
        ViewGroup menu = (ViewGroup) floatView.getChildAt(0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (title.equals(((TextView) menu.getChildAt(i)).getText().toString())) {
                menu.getChildAt(i).performClick();
                // Idles after the tap so that the menu action's effects are processed before the
                // caller checks them.
                TestSupport.idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }
}
