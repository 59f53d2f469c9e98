/*
 * Checks the home that centre staff reach after login. It covers the title, the task count and
 * groups, the navigation tiles, the version notice and the remember prompt, and how the home
 * reloads after tasks are decided through the API. Its static helpers are shared with
 * ApprovalTest: home logs in and waits for first data, row finds and expands a task's row, tile
 * scrolls to a navigation tile, and reloaded idles past the home's delayed refresh. Tasks decided
 * during a test stay decided for the rest of that test, so counts fall as the test goes on.
 */
package com.lanvoro.crcc.renzheng.center;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.TestSupport;
import com.lanvoro.crcc.renzheng.activity.HomeCenterActivity;
import com.lanvoro.crcc.renzheng.activity.WebActivity;
import com.lanvoro.crcc.renzheng.activity.center.ApproveActivity;
import com.lanvoro.crcc.renzheng.activity.center.CompanyListActivity;
import com.lanvoro.crcc.renzheng.activity.company.AfficheActivity;
import com.lanvoro.crcc.renzheng.activity.company.SceneSurveyActivity;
import com.lanvoro.crcc.renzheng.bean.TaskBean;
import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;
import com.lanvoro.crcc.renzheng.utils.util.MySp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The centre staff's home, from login. Its helpers serve the other centre tests. */
@RunWith(RobolectricTestRunner.class)
public class CentreHomeTest {
    /**
     * The group names in the order the home shows them for the main test account, one task per
     * group. Tests compare sublists of it after tasks are decided.
     */
    static final List<String> ALL_GROUPS = Arrays.asList("合同评审", "委托书办理", "证书制作", "证书审定", "证书发放", "生产场所检查");

    @After
    public void tearDown() {
        // Closes every activity so each test starts from a fresh login.
        TestSupport.closeAll();
    }

    /** Logs in and waits until the home has its task list (or the "none" hint). */
    static HomeCenterActivity home(String user, String password) {
        final HomeCenterActivity home = TestSupport.next(TestSupport.login(user, password), HomeCenterActivity.class);
        // Either a count text or the no-tasks hint means the first answer has arrived. Waiting for
        // the count alone would fail for an account with no tasks.
        TestSupport.waitFor(() -> text(home, R.id.tx_item).length() > 0 || home.findViewById(R.id.ll_none).isShown());
        return home;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // Goes through the decor view, so one lookup serves both Activity and View callers.
        return text(a.getWindow().getDecorView(), id);
    }

    static List<String> groups(ExpandableListView list) {
        List<String> names = new ArrayList<>();
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            // Each group is a TaskBean, and its group name is what the tests compare.
            names.add(((TaskBean) list.getExpandableListAdapter().getGroup(g)).getTaskNameGroup());
        }
        return names;
    }

    /** The shown row of the task with this processMark (its group opened as a tap on the group would). */
    static View row(Activity a, String mark) {
        ExpandableListView list = (ExpandableListView) a.findViewById(R.id.edl_task);
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                // Children are matched by processMark, not by position, and the first match wins.
                if (mark.equals(((TaskBean.ModelListBean) list.getExpandableListAdapter().getChild(g, c)).getProcessMark())) {
                    // Expanding and then idling creates the child views the lookup below needs.
                    list.expandGroup(g);
                    layout();
                    // The flat position counts group headers as well as children. Subtracting the
                    // first visible position turns it into an index among attached views. Example:
                    // with group 0 closed and group 1 opened, child 0 of group 1 has flat position
                    // 2, which is index 2 while the list starts at 0. This holds only while the
                    // row is on screen.
                    int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    return list.getChildAt(flat - list.getFirstVisiblePosition());
                }
            }
        }
        // No task with that mark fails the test.
        throw new AssertionError("no task " + mark);
    }

    static void layout() {
        // Runs main-looper tasks due within 100 ms, which covers the layout passes posted after
        // list changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the home's reload: the 500 ms delay of refreshAction, then the answer. */
    static void reloaded(final HomeCenterActivity home, final String count) {
        // 600 ms passes refreshAction's 500 ms delay; the count text then changes once the
        // reload's answer is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.waitFor(() -> text(home, R.id.tx_item).equals(count));
    }

    static View tile(HomeCenterActivity home, int position) {
        RecyclerView nav = (RecyclerView) home.findViewById(R.id.rc_nav);
        // findViewHolderForAdapterPosition returns null for a tile that isn't laid out, so the
        // list scrolls and idles first.
        nav.scrollToPosition(position);
        layout();
        return nav.findViewHolderForAdapterPosition(position).itemView;
    }

    static WebView webView(View v) {
        // Depth-first search that returns the first WebView found, or null.
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    static Dialog rememberPrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The prompt is recognised by having a cityName view, and only a dialog still showing
            // counts.
            if (d.isShowing() && d.findViewById(R.id.cityName) != null) return d;
        }
        return null;
    }

    @Test
    public void homeShowsNameTasksByTypeRulesRowAndNotices() {
        final HomeCenterActivity home = home("zhangwei", "Zw@12345");
        // The rules row and the prompt come from separate answers, so the test waits for both.
        TestSupport.waitFor(() -> home.findViewById(R.id.ll_ruler).isShown() && rememberPrompt() != null);
        assertEquals("张伟", text(home, R.id.tx_title));
        assertEquals("共6条", text(home, R.id.tx_item));
        ExpandableListView list = (ExpandableListView) home.findViewById(R.id.edl_task);
        assertEquals(ALL_GROUPS, groups(list));
        // Child 0 is the first group's header showing its task count. Child 1 is a task row, so
        // the first group opens expanded.
        assertEquals("1", text(list.getChildAt(0), R.id.label_group_number));
        assertEquals("XM2024-0051", text(list.getChildAt(1), R.id.projectNumber));
        // A notice about the newer version is also shown as an alert.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("最新版本V2.0"));

        // Tapping the prompt's cityName view saves isCheck as true.
        rememberPrompt().findViewById(R.id.cityName).performClick();
        assertTrue(MySp.getBoolean(home, "isCheck"));
        home.findViewById(R.id.ll_ruler).performClick();
        assertEquals(SceneSurveyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachTileOpensItsScreenOrPageWithTheToken() {
        HomeCenterActivity home = home("zhangwei", "Zw@12345");
        String token = MySp.getUser(home).getToken();
        String vue = NetWorkManager.HOST_VUE;
        // Targets by tile index: a class is a native screen, a string is the exact web URL. The
        // profession list also carries userId.
        Object[] targets = {ApproveActivity.class, CompanyListActivity.class, vue + "/projectList?token=" + token,
                vue + "/certList?token=" + token, vue + "/professionList?token=" + token + "&userId=U001", AfficheActivity.class};
        // One tile per target, six in all for this account.
        assertEquals(targets.length, ((RecyclerView) home.findViewById(R.id.rc_nav)).getAdapter().getItemCount());
        for (int i = 0; i < targets.length; i++) {
            TestSupport.clickLater();
            tile(home, i).performClick();
            if (targets[i] instanceof Class) {
                TestSupport.next(home, (Class<? extends Activity>) targets[i]);
            } else {
                WebActivity web = TestSupport.next(home, WebActivity.class);
                // The WebView is found by searching the whole window.
                assertEquals(targets[i], shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl());
            }
        }
        assertEquals("资讯", text(tile(home, 5), R.id.id_index_gallery_item_text));

        // a holder that hid the news tile while news was off shows its tile when it is reused
        RecyclerView nav = (RecyclerView) home.findViewById(R.id.rc_nav);
        RecyclerView.ViewHolder holder = nav.getChildViewHolder(tile(home, 0));
        MySp.putInt(home, "isOpenConsult", 0);
        nav.getAdapter().bindViewHolder(holder, 5);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.id_index_gallery_item_text).getVisibility());
        nav.getAdapter().bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.id_index_gallery_item_text).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.id_index_gallery_item_image).getVisibility());
    }

    @Test
    public void withoutConsultDeskOrRememberNoNewsRulesOrPromptAndNoTasksHint() throws Exception {
        final HomeCenterActivity home = home("lina", "Ln@12345");
        // For this account the stored password ends up empty, and waiting for it lets the login's
        // side effects finish.
        TestSupport.waitFor(() -> MySp.getString(home, "password").isEmpty());
        // Five tiles, because the news tile is absent.
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.rc_nav)).getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.ll_ruler).getVisibility());
        assertNull(rememberPrompt());
        assertEquals("共1条", text(home, R.id.tx_item));

        // her only task is done elsewhere (another device); the "刷新" event reloads the list
        NetWorkManager.getInstance().create(Interfacea.class)
                .priceApproval("T1007", "XM006", "ProjectCharges", "1", "同意", "6300").blockingFirst();
        // Posting the "刷新" string reloads the list like the refresh button does; the 600 ms idle
        // passes the reload's delay.
        EventBus.getDefault().post("刷新");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.waitFor(() -> home.findViewById(R.id.ll_none).isShown());
        // With no tasks the hint shows and the task list is hidden.
        assertEquals("当前无审批任务", text(home, R.id.hint));
        assertEquals(View.GONE, home.findViewById(R.id.edl_task).getVisibility());
    }

    @Test
    public void refreshButtonAndRefreshEventReloadTheGroupsAndCount() {
        HomeCenterActivity home = home("zhangwei", "Zw@12345");
        Interfacea api = NetWorkManager.getInstance().create(Interfacea.class);
        // Approves the contract review task outside the app's screens, so the home is out of date
        // until it reloads.
        api.priceApproval("T1001", "XM001", "ProjectCharges", "1", "同意", "9900").blockingFirst();
        TestSupport.clickLater();
        TestSupport.click(home, R.id.refresh);
        // After the button's reload, five tasks remain and the first group is gone: subList(1, 6)
        // holds groups 2 to 6.
        reloaded(home, "共5条");
        assertEquals(ALL_GROUPS.subList(1, 6), groups((ExpandableListView) home.findViewById(R.id.edl_task)));

        // Deciding the CertificateAccre task removes the 证书审定 group on the next reload.
        api.prodcertCertificateApproval("T1004", "CertificateAccre", "0", "不同意").blockingFirst();
        TestSupport.clickLater();
        EventBus.getDefault().post("刷新");
        reloaded(home, "共4条");
        // Four groups remain, in the original order without the two decided ones.
        assertEquals(Arrays.asList("委托书办理", "证书制作", "证书发放", "生产场所检查"), groups((ExpandableListView) home.findViewById(R.id.edl_task)));
    }
}
