/*
 * Drives the certification centre's progress and approval-history screens under Robolectric. One
 * test opens both screens from the buttons on the "CertificateAccre" row of the signed-in user's
 * home screen, then checks step labels, step dot images and history rows. The other test sends an
 * approval through the API first, then opens the history screen directly by declaration id. The
 * static helpers bring a RecyclerView row into a laid-out, bound state before anything reads it.
 */
package com.lanvoro.crcc.renzheng.center;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.TestSupport;
import com.lanvoro.crcc.renzheng.activity.HomeCenterActivity;
import com.lanvoro.crcc.renzheng.activity.center.ApproveHistoryActivity;
import com.lanvoro.crcc.renzheng.activity.center.CerProgressActivity;
import com.lanvoro.crcc.renzheng.core.Interfacea;
import com.lanvoro.crcc.renzheng.utils.NetWorkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.lanvoro.crcc.renzheng.center.CentreHomeTest.home;
import static com.lanvoro.crcc.renzheng.center.CentreHomeTest.row;
import static com.lanvoro.crcc.renzheng.center.CentreHomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A declaration's progress steps and approval history, opened from the buttons of a task row. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    static View item(RecyclerView list, int position) {
        // Scrolling and laying out first is needed because a RecyclerView binds holders only for
        // rows on screen. Without it, findViewHolderForAdapterPosition gives null for an
        // off-screen position such as 13, and reading itemView throws.
        list.scrollToPosition(position);
        CentreHomeTest.layout();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int dot(RecyclerView steps, int position) {
        // Gives the drawable resource id the dot image was created from, so callers can compare it
        // with R.drawable constants instead of Drawable objects.
        return shadowOf(((ImageView) item(steps, position).findViewById(R.id.dot_iv)).getDrawable()).getCreatedFromResId();
    }

    static RecyclerView history(final ApproveHistoryActivity screen, final int rows) {
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.rc_approve_history);
        // The adapter fills only after the history has loaded, so this waits until the count is
        // exactly rows before laying out and returning the list.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == rows);
        CentreHomeTest.layout();
        return list;
    }

    @Test
    public void rowButtonsOpenTheDeclarationsStepsAndHistory() {
        HomeCenterActivity home = home("zhangwei", "Zw@12345");
        TestSupport.clickLater();
        row(home, "CertificateAccre").findViewById(R.id.btn_progress).performClick();
        CerProgressActivity progress = TestSupport.next(home, CerProgressActivity.class);
        final RecyclerView steps = (RecyclerView) progress.findViewById(R.id.rc_cer_progress);
        // Waiting for a bound dot drawable, not just for a child, means the step states have
        // arrived before the item count and dots are checked.
        TestSupport.waitFor(() -> steps.getChildCount() > 0 && ((ImageView) steps.getChildAt(0).findViewById(R.id.dot_iv)).getDrawable() != null);
        assertEquals(14, steps.getAdapter().getItemCount());
        assertEquals("制作证书", text(item(steps, 10), R.id.tx_content));
        // Position 10 is green and position 11 is gray, which marks where the finished steps end
        // in the 14-step list.
        assertEquals(R.drawable.green_circle, dot(steps, 10));
        assertEquals(R.drawable.gray_circle, dot(steps, 11));
        assertEquals("结束", text(item(steps, 13), R.id.tx_content));

        TestSupport.clickLater();
        row(home, "CertificateAccre").findViewById(R.id.btn_history).performClick();
        RecyclerView list = history(TestSupport.next(home, ApproveHistoryActivity.class), 2);
        View first = list.getChildAt(0);
        assertEquals(Arrays.asList("资料审批", "张伟", "驳回", "2023-05-21 09:00:00", "2023-05-21 17:00:00", "资料不全，请补充型式试验报告"),
                Arrays.asList(text(first, R.id.tx_title), text(first, R.id.tx_todoName), text(first, R.id.tx_state),
                        text(first, R.id.tx_start_time), text(first, R.id.tx_end_time), text(first, R.id.tx_opinion)));
        assertEquals("证书审定", text(list.getChildAt(1), R.id.tx_title));
        assertEquals("未处理", text(list.getChildAt(1), R.id.tx_state));
    }

    @Test
    public void historyShowsADecisionOnceMade() {
        // Only the sign-in effect is used here; the returned home screen is not needed.
        home("zhangwei", "Zw@12345");
        // blockingFirst waits for the approval response, so the decision is already stored when
        // the history screen below loads.
        NetWorkManager.getInstance().create(Interfacea.class).prodcertCertificateApproval("T1004", "CertificateAccre", "1", "同意").blockingFirst();
        RecyclerView list = history(TestSupport.start(ApproveHistoryActivity.class, new Intent().putExtra("infoId", "D004")), 2);
        // The same second row read "未处理" in the first test; after the approval it shows "提交" and
        // the opinion sent above.
        assertEquals("提交", text(list.getChildAt(1), R.id.tx_state));
        assertEquals("同意", text(list.getChildAt(1), R.id.tx_opinion));
    }
}
