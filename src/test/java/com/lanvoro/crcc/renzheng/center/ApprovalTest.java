/*
 * Exercises the centre staff's approvals. The approvals list mirrors the home's task groups, each
 * task's processMark decides which of four approval screens opens, and each screen's approve or
 * reject is sent and recorded. Tests log in through CentreHomeTest.home, open a screen with open
 * and decide with decide. leftHome then reloads the home, and step reads the declaration's history
 * back through the app's own network client. Expected counts assume each test starts with six
 * tasks, one per group, so every decision lowers the count by one.
 */
package com.lanvoro.crcc.renzheng.center;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.TestSupport;
import com.lanvoro.crcc.renzheng.activity.HomeCenterActivity;
import com.lanvoro.crcc.renzheng.activity.center.ApproveActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.CerDisposeActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.CerResultActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.CheckoutBookActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.CheckoutProjectActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.ContractReviewActivity;
import com.lanvoro.crcc.renzheng.bean.HistoicFlowBean;
import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.lanvoro.crcc.renzheng.center.CentreHomeTest.ALL_GROUPS;
import static com.lanvoro.crcc.renzheng.center.CentreHomeTest.groups;
import static com.lanvoro.crcc.renzheng.center.CentreHomeTest.home;
import static com.lanvoro.crcc.renzheng.center.CentreHomeTest.reloaded;
import static com.lanvoro.crcc.renzheng.center.CentreHomeTest.row;
import static com.lanvoro.crcc.renzheng.center.CentreHomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The approvals list, and approving or rejecting on the four approval screens. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {
    @After
    public void tearDown() {
        // Closes every activity so each test starts from a fresh login.
        TestSupport.closeAll();
    }

    /** Taps approve on the home's row of the task with this mark; waits until the view shows the screen's data. */
    static <T extends Activity> T open(HomeCenterActivity home, String mark, Class<T> cls, final int shows) {
        // row expands the task's group and lays it out first, so the button exists as an attached
        // view when it is clicked.
        row(home, mark).findViewById(R.id.btn_approve).performClick();
        final T screen = TestSupport.next(home, cls);
        // The screen loads its data asynchronously. A list counts as loaded once it has items,
        // anything else once its text is non-empty, so {@code shows} must be a RecyclerView or a
        // TextView.
        TestSupport.waitFor(() -> {
            View v = screen.findViewById(shows);
            return v instanceof RecyclerView ? ((RecyclerView) v).getAdapter().getItemCount() > 0 : ((TextView) v).length() > 0;
        });
        // One more idle lets lists lay out their children, so callers can use getChildAt straight
        // away.
        CentreHomeTest.layout();
        return screen;
    }

    /** Taps approve or reject, types the opinion and confirms; the screen toasts and closes. */
    static void decide(Activity screen, int button, String opinion) {
        // Tapping approve or reject puts a default opinion in reason (the reject test sees one),
        // which is then overwritten with the given text.
        TestSupport.click(screen, button);
        ((EditText) screen.findViewById(R.id.reason)).setText(opinion);
        // Called before the confirm tap, as everywhere in these tests where one tap follows soon
        // after another.
        TestSupport.clickLater();
        TestSupport.click(screen, R.id.btn_sure);
        // The screen closes only after the answer comes back, so the test polls for it; the toast
        // is then the success message.
        TestSupport.waitFor(screen::isFinishing);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
    }

    /** The declaration's history step of that name, as the stand-in now holds it. */
    static HistoicFlowBean.ListYbBean step(String infoId, String taskname) {
        // Calls histoicFlow synchronously and walks the listYb steps of that declaration.
        for (HistoicFlowBean.ListYbBean s : NetWorkManager.getInstance().create(Interfacea.class)
                .histoicFlow(infoId).blockingFirst().getData().getListYb()) {
            // Steps without an opinion are skipped, so when a name appears more than once, the
            // decided step is the one returned.
            if (s.getTaskname().equals(taskname) && s.getOpinion() != null) return s;
        }
        // A missing step fails the test instead of returning null.
        throw new AssertionError("no step " + taskname);
    }

    static void leftHome(HomeCenterActivity home, String count, String group) {
        // Runs the home's delayed reload and waits for the new count. The decided task's group
        // must then be gone, since each group held one task.
        reloaded(home, count);
        assertFalse(groups((ExpandableListView) home.findViewById(R.id.edl_task)).contains(group));
    }

    @Test
    public void approvalsListTheHomesTasksAndATaskOpensItsScreen() {
        HomeCenterActivity home = home("zhangwei", "Zw@12345");
        TestSupport.clickLater();
        // Tile 0 is the approvals entry.
        CentreHomeTest.tile(home, 0).performClick();
        final ApproveActivity approvals = TestSupport.next(home, ApproveActivity.class);
        final ExpandableListView list = (ExpandableListView) approvals.findViewById(R.id.edl_task);
        // Polls until the first groups arrive; the names must then equal the home's groups, in the
        // same order.
        TestSupport.waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        assertEquals(ALL_GROUPS, groups(list));

        // The approve button passes four extras: the declaration id, the task id, the project id
        // and the processMark.
        row(approvals, "Attorney").findViewById(R.id.btn_approve).performClick();
        Intent intent = shadowOf(approvals).getNextStartedActivity();
        assertEquals(CheckoutBookActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList("K1002", "T1002", "XM002", "Attorney"), Arrays.asList(intent.getStringExtra("id"),
                intent.getStringExtra("taskid"), intent.getStringExtra("projectid"), intent.getStringExtra("processMark")));
    }

    @Test
    public void processMarkPicksTheScreenAndOthersCannotBeApproved() {
        HomeCenterActivity home = home("zhangwei", "Zw@12345");
        // Marks and expected screens pair by index; the last two marks both open
        // CerDisposeActivity.
        String[] marks = {"ProjectCharges", "Attorney", "CertificateProduction", "CertificateAccre", "CertifiCateByCenter"};
        Class<?>[] screens = {ContractReviewActivity.class, CheckoutBookActivity.class, CerResultActivity.class,
                CerDisposeActivity.class, CerDisposeActivity.class};
        for (int i = 0; i < marks.length; i++) {
            View approve = row(home, marks[i]).findViewById(R.id.btn_approve);
            // isShown is true only when the button's parents are visible too, which row arranged
            // by expanding the group.
            assertTrue(marks[i], approve.isShown());
            approve.performClick();
            // getNextStartedActivity removes the intent it returns, so each loop sees only the
            // start its own tap caused.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(marks[i], intent.getStringExtra("processMark"));
        }
        // A ProductInspection task hides its approve button, so it can't be approved from the
        // list.
        assertEquals(View.GONE, row(home, "ProductInspection").findViewById(R.id.btn_approve).getVisibility());
    }

    @Test
    public void contractReviewShowsTheChargesAndApprovalLeavesTheHomeList() {
        HomeCenterActivity home = home("zhangwei", "Zw@12345");
        // The company name text is the sign that the screen has loaded.
        ContractReviewActivity screen = open(home, "ProjectCharges", ContractReviewActivity.class, R.id.tx_incName);
        assertEquals("华兴轨道装备有限公司", text(screen, R.id.tx_incName));
        assertEquals("XM2024-0051/初次认证", text(screen, R.id.sumnum));
        // The total is the sum of its parts: 2600 inspection + 7300 other = 9900.
        assertEquals("费用合计：9900元；其中产品检验费：2600元，其他费用7300元", text(screen, R.id.testSumCharge));
        RecyclerView charges = (RecyclerView) screen.findViewById(R.id.rc_charge);
        // Four charge rows. Reading row 1's view works only because open idled so the list could
        // lay out.
        assertEquals(4, charges.getAdapter().getItemCount());
        assertEquals("审核费", text(charges.getChildAt(1), R.id.chargeName));

        decide(screen, R.id.btn_approve, "同意收费");
        // Six tasks less the approved one leaves five, and the contract review group disappears.
        leftHome(home, "共5条", "合同评审");
        // The opinion typed on the screen is the one recorded on the declaration's history step.
        assertEquals("同意收费", step("D001", "合同评审").getOpinion());
    }

    @Test
    public void contractReviewTellsWhenTheServerCannotBeReached() {
        HomeCenterActivity home = home("zhangwei", "Zw@12345");
        ContractReviewActivity screen = open(home, "ProjectCharges", ContractReviewActivity.class, R.id.tx_incName);
        // From here on, every request the screens make fails.
        TestSupport.offline();
        // No opinion is typed; approve is confirmed with the field as the tap left it.
        TestSupport.click(screen, R.id.btn_approve);
        TestSupport.clickLater();
        TestSupport.click(screen, R.id.btn_sure);
        TestSupport.waitForToast("网络连接失败，请检查网络"); // the decision was not sent
        // A failed send leaves the screen open.
        assertFalse(screen.isFinishing());

        // Clears the earlier toast, so only the new screen's failure can satisfy the wait below.
        ShadowToast.reset();
        // Started directly with just taskid and processMark. Its first load fails because the
        // network is off.
        TestSupport.start(ContractReviewActivity.class, new Intent().putExtra("taskid", "T1001").putExtra("processMark", "ProjectCharges"));
        TestSupport.waitForToast("网络连接失败，请检查网络"); // nothing could be loaded to review
    }

    @Test
    public void letterOfAttorneyPagesLettersShowsProductsAndIsApproved() {
        HomeCenterActivity home = home("zhangwei", "Zw@12345");
        final CheckoutBookActivity screen = open(home, "Attorney", CheckoutBookActivity.class, R.id.wincname);
        assertEquals("单位名称：国家铁路产品质量检验检测中心", text(screen, R.id.wincname));
        assertEquals("传真：010-51893002", text(screen, R.id.centerfax));
        // On the first letter the back button is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_back).getVisibility());
        // One tap on next reaches the last letter, which hides next and shows back, so there are
        // two letters here.
        TestSupport.click(screen, R.id.btn_next);
        TestSupport.waitFor(() -> text(screen, R.id.wcont).equals("认证联络工程师：冯丽"));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_next).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_back).getVisibility());

        // The products button opens CheckoutProjectActivity, which loads its own list.
        TestSupport.click(screen, R.id.btn_project);
        CheckoutProjectActivity products = TestSupport.next(screen, CheckoutProjectActivity.class);
        final RecyclerView rows = (RecyclerView) products.findViewById(R.id.rc_project);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        CentreHomeTest.layout();
        assertEquals("铁路货车车钩缓冲装置", text(rows.getChildAt(0), R.id.prof_file_name));
        // The inspection items are shown in one text view, joined by newlines.
        assertEquals("外观检查\n尺寸检验\n性能试验", text(rows.getChildAt(0), R.id.testinfo));
        assertEquals("2600", text(rows.getChildAt(0), R.id.price));

        // The decision is made on the letter screen, not on the products screen opened from it.
        decide(screen, R.id.btn_approve, "同意委托");
        leftHome(home, "共5条", "委托书办理");
        assertEquals("同意委托", step("D002", "委托书办理").getOpinion());
    }

    @Test
    public void certificationResultShowsTheRecordAndApprovalChangesIt() {
        HomeCenterActivity home = home("zhangwei", "Zw@12345");
        // The status text is the sign that the record has loaded.
        CerResultActivity screen = open(home, "CertificateProduction", CerResultActivity.class, R.id.tx_flowstatus);
        assertEquals("华兴轨道装备有限公司", text(screen, R.id.tx_incName));
        assertEquals("通知书", text(screen, R.id.tx_makeType));
        // Before approval the record's status is the not-submitted one.
        assertEquals("未提交", text(screen, R.id.tx_flowstatus));

        decide(screen, R.id.btn_approve, "同意");
        leftHome(home, "共5条", "证书制作");
        // The approved screen has closed, so a new instance with the same task id reloads the
        // record and must show the completed status.
        final CerResultActivity again = TestSupport.start(CerResultActivity.class,
                new Intent().putExtra("taskid", "T1003").putExtra("processMark", "CertificateProduction"));
        TestSupport.waitFor(() -> text(again, R.id.tx_flowstatus).equals("已完成"));
    }

    @Test
    public void certificateProductionShowsItsProductsAndIsApproved() {
        HomeCenterActivity home = home("zhangwei", "Zw@12345");
        // Here the sign of loading is a list, so open waits for its items.
        CerDisposeActivity screen = open(home, "CertificateAccre", CerDisposeActivity.class, R.id.rc_company_cer_dispose);
        View item = ((RecyclerView) screen.findViewById(R.id.rc_company_cer_dispose)).getChildAt(0);
        assertEquals("华兴轨道装备有限公司", text(item, R.id.tx_incName));
        assertEquals("XM2023-0117", text(item, R.id.projectno));
        // Each company item holds its own nested rc_cer list of products.
        View product = ((RecyclerView) item.findViewById(R.id.rc_cer)).getChildAt(0);
        assertEquals("橡胶弹簧", text(product, R.id.unitName));

        decide(screen, R.id.btn_approve, "同意制证");
        leftHome(home, "共5条", "证书审定");
        assertEquals("同意制证", step("D004", "证书审定").getOpinion());
    }

    @Test
    public void aRejectNeedsAReasonOnEachScreenAndIsRecorded() {
        HomeCenterActivity home = home("zhangwei", "Zw@12345");
        // CertificateAccre is left out; CertifiCateByCenter still covers CerDisposeActivity.
        String[] marks = {"ProjectCharges", "Attorney", "CertificateProduction", "CertifiCateByCenter"};
        Class<?>[] screens = {ContractReviewActivity.class, CheckoutBookActivity.class, CerResultActivity.class, CerDisposeActivity.class};
        int[] shows = {R.id.tx_incName, R.id.wincname, R.id.tx_flowstatus, R.id.rc_company_cer_dispose};
        // Declaration id and history step name for each mark. Earlier rejections stay decided, so
        // the expected count falls each loop: i=0 gives 共5条 and i=3 gives 共2条.
        String[][] steps = {{"D001", "合同评审"}, {"D002", "委托书办理"}, {"D003", "证书制作"}, {"D005", "证书发放"}};
        for (int i = 0; i < marks.length; i++) {
            // The Class<?> array loses the Activity bound, hence the unchecked cast.
            @SuppressWarnings("unchecked")
            Activity screen = open(home, marks[i], (Class<? extends Activity>) screens[i], shows[i]);
            TestSupport.click(screen, R.id.btn_reject);
            // Reject fills the reason with a default disagreement text.
            assertEquals("不同意", text(screen, R.id.reason));
            ((EditText) screen.findViewById(R.id.reason)).setText("  ");
            TestSupport.click(screen, R.id.btn_sure);
            assertEquals("请输入驳回的意见！", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());

            // decide taps reject again and types a reason numbered by the loop, so each record can
            // be told apart.
            decide(screen, R.id.btn_reject, "资料不全" + i);
            leftHome(home, "共" + (5 - i) + "条", steps[i][1]);
            // A rejected step is stored with status "2" next to the typed reason.
            assertEquals("2", step(steps[i][0], steps[i][1]).getStatus());
            assertEquals("资料不全" + i, step(steps[i][0], steps[i][1]).getOpinion());
        }
    }
}
