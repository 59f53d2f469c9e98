/*
 * Robolectric tests of the company screens, each starting from a login. They cover search and
 * paging of the company list, the company screen with its contacts panel, certificate list and
 * dial intents, and the details screen reached from a contract review. The helpers type a search
 * and count rows, read a TextView's text, take the decor view to search a whole window, and check
 * that the next started activity is a dial intent. TestSupport.closeAll tears down after each
 * test.
 */
package com.lanvoro.crcc.renzheng;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.activity.HomeCenterActivity;
import com.lanvoro.crcc.renzheng.activity.center.CompanyActivity;
import com.lanvoro.crcc.renzheng.activity.center.CompanyDetailsActivity;
import com.lanvoro.crcc.renzheng.activity.center.CompanyListActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.ContractReviewActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanvoro.crcc.renzheng.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Companies searched and paged (CompanyListActivity) -> CompanyActivity, and CompanyDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {
    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    @Test
    public void searchOpensCompanyWithContactsCertificatesAndDialling() {
        // Logging in as this user leads to HomeCenterActivity, whose nav list holds the tile.
        HomeCenterActivity home = TestSupport.next(TestSupport.login("zhangwei", "Zw@12345"), HomeCenterActivity.class);
        TestSupport.clickLater();
        row((RecyclerView) home.findViewById(R.id.rc_nav), 1).performClick(); // the "企业" tile
        CompanyListActivity companies = TestSupport.next(home, CompanyListActivity.class);
        // The search for this term must return exactly one row.
        RecyclerView list = search(companies, "华兴", 1);
        assertEquals("华兴轨道装备有限公司", text(row(list, 0), R.id.incName));
        assertEquals("860人", text(row(list, 0), R.id.tx_totals));

        TestSupport.clickLater();
        row(list, 0).performClick();
        final CompanyActivity company = TestSupport.next(companies, CompanyActivity.class);
        TestSupport.waitFor(() -> text(screen(company), R.id.tx_company).length() > 0);
        TestSupport.waitForAnswer();
        View screen = screen(company);
        assertEquals("华兴轨道装备有限公司", text(screen, R.id.tx_company));
        assertEquals("社会信用代码：91130600MA07H2X81A", text(screen, R.id.tx_occ));
        assertEquals("5000万元人民币", text(screen, R.id.tx_money_number));
        assertEquals("周敏", text(screen, R.id.tx_qualityname));
        ExpandableListView certificates = company.findViewById(R.id.edl_cer);
        // Seven certificate groups make up the whole first page, as the scroll test below also
        // finds.
        TestSupport.waitFor(() -> certificates.getExpandableListAdapter().getGroupCount() == 7);

        RecyclerView contacts = company.findViewById(R.id.rc_message);
        // The contacts list starts hidden, and checking the box switches it to VISIBLE.
        assertEquals(View.GONE, contacts.getVisibility());
        ((CheckBox) company.findViewById(R.id.btn_message_down)).setChecked(true);
        assertEquals(View.VISIBLE, contacts.getVisibility());
        assertEquals(2, contacts.getAdapter().getItemCount());
        assertEquals("马超", text(row(contacts, 1), R.id.contact));

        // The call button dials the first contact's number, and a row's number dials that row's
        // contact, here row 1.
        TestSupport.click(company, R.id.call);
        assertDial(company, "tel:13803120001");
        row(contacts, 1).findViewById(R.id.mobileNumber).performClick();
        assertDial(company, "tel:13803120002");
    }

    @Test
    public void companyDetailsFromTheContractReview() {
        TestSupport.login("zhangwei", "Zw@12345");
        // Started directly with an Intent carrying the task id and process mark extras, without
        // going through a home screen.
        final ContractReviewActivity review = TestSupport.start(ContractReviewActivity.class,
                new Intent().putExtra("taskid", "T1001").putExtra("processMark", "ProjectCharges"));
        // sumnum filling in shows that the review's data has arrived before its company area is
        // tapped.
        TestSupport.waitFor(() -> text(screen(review), R.id.sumnum).length() > 0);
        TestSupport.click(review, R.id.ll_company);
        final CompanyDetailsActivity details = TestSupport.next(review, CompanyDetailsActivity.class);
        TestSupport.waitFor(() -> text(screen(details), R.id.tx_company).length() > 0);
        assertEquals("华兴轨道装备有限公司", text(screen(details), R.id.tx_company));
        assertEquals("河北省", text(screen(details), R.id.tx_areaName));
        ((CheckBox) details.findViewById(R.id.btn_message_down)).setChecked(true);
        RecyclerView contacts = details.findViewById(R.id.rc_message);
        assertEquals(View.VISIBLE, contacts.getVisibility());
        assertEquals(2, contacts.getAdapter().getItemCount());
        TestSupport.click(details, R.id.tx_qualitymobile);
        assertDial(details, "tel:13803120001");
    }

    @Test
    public void searchReplacesTheListAndCertificatesPageOnScroll() throws Exception {
        TestSupport.login("zhangwei", "Zw@12345");
        CompanyListActivity companies = TestSupport.start(CompanyListActivity.class);
        // An empty search returns all 4 companies, the next term returns 1 and the last returns
        // none, so each search replaces the list rather than adding to it.
        search(companies, "", 4);
        search(companies, "铁路", 1);
        search(companies, "不存在", 0);

        // Opened directly with the company id extra instead of from the list.
        final CompanyActivity company = TestSupport.start(CompanyActivity.class, new Intent().putExtra("id", "INC001"));
        final ExpandableListView certificates = company.findViewById(R.id.edl_cer);
        TestSupport.waitFor(() -> certificates.getExpandableListAdapter().getGroupCount() == 7);
        TestSupport.waitForAnswer();
        NestedScrollView scroll = company.findViewById(R.id.mnested);
        TestSupport.idle();
        scroll.scrollTo(0, 100000); // to the bottom: page 2 of the certificates is asked for; there is none
        TestSupport.waitForToast("加载完成，没有更多数据");
        // Still 7: an empty second page adds no groups.
        assertEquals(7, certificates.getExpandableListAdapter().getGroupCount());

        TestSupport.offline();
        // Scrolls back to the top first, so that the next scroll to the bottom counts as a new
        // bottom hit.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100000); // page 3 fails: the user is told, and the next bottom hit asks for page 3 again
        TestSupport.waitForToast("网络连接失败，请检查网络");
        Field page = CompanyActivity.class.getDeclaredField("page");
        page.setAccessible(true);
        // page is private, hence the reflection; 2 shows that the failed third page was not
        // counted.
        assertEquals(2, page.getInt(company));
    }

    /**
     * Types the text, taps search and asserts the row count, then returns the list for further
     * checks.
     */
    private static RecyclerView search(CompanyListActivity companies, String text, final int rows) {
        ((EditText) companies.findViewById(R.id.search_content)).setText(text);
        TestSupport.clickLater();
        TestSupport.click(companies, R.id.search);
        TestSupport.waitForAnswer();
        RecyclerView list = companies.findViewById(R.id.rc_company);
        assertEquals(rows, list.getAdapter().getItemCount());
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The decor view holds the whole window, so findViewById on it reaches views anywhere on the
     * screen.
     */
    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void assertDial(Activity from, String tel) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so consecutive calls
        // see successive starts.
        Intent dial = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(tel, dial.getDataString());
    }
}
