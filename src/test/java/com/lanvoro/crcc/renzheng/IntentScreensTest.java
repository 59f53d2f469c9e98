/*
 * Starts single screens directly through TestSupport with the Intent extras they read, then checks
 * what they render and which Intents they fire. The row and text helpers force a fixed-size layout
 * so a RecyclerView creates view holders that can be read. Tests whose screens make requests call
 * TestSupport.backend() first and then poll with waitFor or waitForAnswer instead of assuming a
 * reply has already arrived. tearDown runs after each test so screens started in one test do not
 * carry over into the next.
 */
package com.lanvoro.crcc.renzheng;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.activity.ImageActivity;
import com.lanvoro.crcc.renzheng.activity.center.CostActivity;
import com.lanvoro.crcc.renzheng.activity.center.FileActivity;
import com.lanvoro.crcc.renzheng.activity.center.PDFActivity;
import com.lanvoro.crcc.renzheng.activity.company.AfficheDetailsActivity;
import com.lanvoro.crcc.renzheng.activity.company.HelpActivity;
import com.lanvoro.crcc.renzheng.activity.company.InformationActivity;
import com.lanvoro.crcc.renzheng.activity.company.RuleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens nothing in the code opens, started by their Intent with the extras they read. */
@RunWith(RobolectricTestRunner.class)
public class IntentScreensTest {
    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /** Lays the list out and returns the row at pos. */
    static View row(RecyclerView rv, int pos) {
        // Views are not laid out on their own here, so the list is measured and laid out at
        // exactly 1000 by 20000 pixels; the tall height lets every row of these short lists be
        // created, because findViewHolderForAdapterPosition returns null for a position that is
        // not laid out and reading itemView would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Reads the text of the view with the given id inside a row; the cast throws if that id names
     * something other than a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void ruleTreeShowsRootsAndAChosenParentsChildren() {
        TestSupport.backend();
        RuleActivity rules = TestSupport.start(RuleActivity.class);
        final RecyclerView rv = rules.findViewById(R.id.rv_ruler_three);
        // The roots arrive asynchronously, so the test polls until the adapter holds all three
        // before it reads a row.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        View parent = row(rv, 0);
        assertEquals("认证实施规则", text(parent, R.id.node_value));

        parent.performClick();
        TestSupport.waitForAnswer(); // the children stay under their parent, not added to the roots
        assertEquals(3, rv.getAdapter().getItemCount());
        // The children are read from the nested RecyclerView inside the tapped row, laid out with
        // the same row helper.
        RecyclerView children = row(rv, 0).findViewById(R.id.rc_two);
        assertEquals(2, children.getAdapter().getItemCount());
        assertEquals("铁路产品认证通用规则", text(row(children, 0), R.id.node_value));
        assertEquals("铁路货车零部件认证规则", text(row(children, 1), R.id.node_value));

        row(children, 1).performClick(); // a child's tap is reported as a parent's is
        TestSupport.waitForAnswer();
        // The root count staying at three shows that tapping a child added nothing to the
        // top-level list.
        assertEquals(3, rv.getAdapter().getItemCount());

        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(0);
        rv.getAdapter().bindViewHolder(holder, 1); // the row reused for another parent shows none of these children
        // The cleared state is detected as a null adapter on rc_two; any adapter left there would
        // carry children into a recycled row.
        assertNull(((RecyclerView) holder.itemView.findViewById(R.id.rc_two)).getAdapter());
    }

    @Test
    public void helpListsContactsAndARowDials() {
        // The count is asserted at once with no waitFor, so the contact list must be filled while
        // the screen starts.
        HelpActivity help = TestSupport.start(HelpActivity.class);
        RecyclerView rv = help.findViewById(R.id.rc_helpcall);
        assertEquals(4, rv.getAdapter().getItemCount());
        View second = row(rv, 1);
        assertEquals("钱华", text(second, R.id.tx_name));
        second.findViewById(R.id.call).performClick();
        // getNextStartedActivity removes the Intent from the queue, so it can be taken only once.
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial Intent carries a tel: URI built from the row's number, and ACTION_DIAL opens
        // the dialler without placing the call.
        assertEquals("tel:55500002", dial.getDataString());
    }

    @Test
    public void informationShowsItemAndItsImageOpensLargeAndClosesOnTap() {
        TestSupport.backend();
        // The id extra selects which item is fetched; N13 is the record whose fields are asserted
        // below.
        InformationActivity info = TestSupport.start(InformationActivity.class, new Intent().putExtra("id", "N13"));
        final ImageView img = info.findViewById(R.id.img_intro);
        // Waiting for the drawable makes sure the item's reply has been bound and its image has
        // loaded before the text is checked.
        TestSupport.waitFor(() -> img.getDrawable() != null);
        assertEquals("关于开展2024年度监督检查工作的通知", ((TextView) info.findViewById(R.id.title)).getText().toString());
        assertEquals("2024-12-28", ((TextView) info.findViewById(R.id.time)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.content)).getText().toString().startsWith("关于开展2024年度监督检查"));

        img.performClick();
        // peekNextStartedActivity leaves the Intent queued, so TestSupport.next can still take it
        // on the following line.
        Intent intent = shadowOf(info).peekNextStartedActivity();
        assertTrue(intent.getStringExtra("imgS").endsWith("/files/notice.png"));
        ImageActivity large = TestSupport.next(info, ImageActivity.class);
        final ImageView photo = large.findViewById(R.id.photoview);
        TestSupport.waitFor(() -> photo.getDrawable() != null);
        // A down and an up at the image centre, 50 ms apart, make a single tap; idling the main
        // looper for a second lets any delayed tap handling run before the finishing check.
        long t = SystemClock.uptimeMillis();
        int x = photo.getWidth() / 2, y = photo.getHeight() / 2;
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(large.isFinishing());

        // The same screen also takes an int drawable resource under the img extra instead of an
        // imgS address, and the drawable is present as soon as the screen starts.
        ImageActivity resource = TestSupport.start(ImageActivity.class,
                new Intent().putExtra("img", R.drawable.crcc_banner));
        assertNotNull(((ImageView) resource.findViewById(R.id.photoview)).getDrawable());
    }

    @Test
    public void noticeDetailsShowNumberLine() {
        TestSupport.backend();
        AfficheDetailsActivity details = TestSupport.start(AfficheDetailsActivity.class, new Intent().putExtra("id", "N12"));
        final TextView title = details.findViewById(R.id.title);
        // ll_message becoming visible is the sign that the detail reply has been bound.
        TestSupport.waitFor(() -> details.findViewById(R.id.ll_message).getVisibility() == View.VISIBLE);
        assertEquals("铁路货车滚动轴承认证实施细则修订公告第12号[总第13号]", title.getText().toString());
        assertEquals("2024-12-26", ((TextView) details.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void pdfScreenLoadsAssetPageWithPdfAddress() throws Exception {
        PDFActivity pdf = TestSupport.start(PDFActivity.class);
        WebView web = pdf.findViewById(R.id.pdfViewerWeb);
        // The WebView loads a bundled HTML viewer page with the PDF address passed as its query
        // string.
        String url = shadowOf(web).getLastLoadedUrl();
        String prefix = "file:///android_asset/";
        assertTrue(url, url.startsWith(prefix + "index.html?https://"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs()); // the file page reads no other file or site
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
        // The asset name is the part between the prefix and the '?', here index.html; the \\A
        // delimiter reads the whole page at once so the test can check that it takes its source
        // from the decoded query string.
        try (InputStream in = pdf.getAssets().open(url.substring(prefix.length(), url.indexOf('?')))) {
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page.contains("src = decodeURIComponent(location.search.substring(1))"));
        }
    }

    @Test
    public void costOpensWithItsListAndSearchResetsPage() throws Exception {
        CostActivity cost = TestSupport.start(CostActivity.class);
        // Eight rows are present with no wait, so the list is filled while the screen starts.
        assertEquals(8, ((RecyclerView) cost.findViewById(R.id.rc_cost)).getAdapter().getItemCount());
        // page is a private field, so it is read and written through reflection; renaming that
        // field breaks this test.
        Field page = CostActivity.class.getDeclaredField("page");
        page.setAccessible(true);
        page.setInt(cost, 3);
        ((EditText) cost.findViewById(R.id.search_content)).setText("检验");
        // Typing into the search box is enough to bring page back to 1 from the 3 set above.
        assertEquals(1, page.getInt(cost));
        page.setInt(cost, 2);
        // Pressing search also resets page, here from 2 back to 1.
        TestSupport.click(cost, R.id.search);
        assertEquals(1, page.getInt(cost));
    }

    @Test
    public void fileScreenOpensWithItsLayout() {
        FileActivity file = TestSupport.start(FileActivity.class);
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view containing this text confirms the screen's layout was inflated.
        file.getWindow().getDecorView().findViewsWithText(found, "文件", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
