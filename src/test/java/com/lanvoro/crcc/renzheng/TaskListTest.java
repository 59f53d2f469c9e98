/*
 * Checks TaskActivity's list of done tasks against the backend. First, an approval made through
 * ContractReviewActivity must show up at the top. Then scrolling to the end must append a page,
 * pulling down must reload page one, and a search term must survive both. loaded() is the sync
 * point: it waits for the row count and then for the loading dialog to close before anything is
 * read.
 */
package com.lanvoro.crcc.renzheng;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.activity.HomeCenterActivity;
import com.lanvoro.crcc.renzheng.activity.center.TaskActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.ContractReviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static com.lanvoro.crcc.renzheng.TestSupport.row;
import static org.junit.Assert.assertEquals;

/** Centre staff's done tasks (TaskActivity), with search and paging (pages of 5). */
@RunWith(RobolectricTestRunner.class)
public class TaskListTest {
    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    @Test
    public void doneTasksShowTheApprovalJustMade() {
        HomeCenterActivity home = TestSupport.next(TestSupport.login("zhangwei", "Zw@12345"), HomeCenterActivity.class);
        // The review screen is started directly with the extras an approve button would send,
        // instead of going through the approval list.
        Intent task = new Intent().putExtra("taskid", "T1001").putExtra("processMark", "ProjectCharges");
        final ContractReviewActivity review = TestSupport.start(ContractReviewActivity.class, task);
        // sumnum filling in shows the review's data has been handled, so the approve and confirm
        // taps come only after it.
        TestSupport.waitFor(() -> ((TextView) review.findViewById(R.id.sumnum)).length() > 0);
        TestSupport.click(review, R.id.btn_approve);
        TestSupport.click(review, R.id.btn_sure);
        // The success toast is the only sign here that the approval request has been answered.
        TestSupport.waitForToast("审批成功");

        // clickLater resets the click guard so the tap on tx_all, coming right after the review's
        // taps, is not refused.
        TestSupport.clickLater();
        TestSupport.click(home, R.id.tx_all);
        TaskActivity tasks = TestSupport.next(home, TaskActivity.class);
        RecyclerView list = loaded(tasks, 5);
        assertEquals("共5条数据", text(tasks.getWindow().getDecorView(), R.id.sumnum));
        View first = row(list, 0); // newest first
        assertEquals("合同评审", text(first, R.id.tx_title));
        assertEquals("提交", text(first, R.id.tx_state));
        assertEquals("XM2024-0051", text(first, R.id.tx_projectNumber));
    }

    @Test
    public void pagingRefreshAndSearch() {
        TestSupport.login("zhangwei", "Zw@12345");
        TaskActivity tasks = TestSupport.start(TaskActivity.class);
        View screen = tasks.getWindow().getDecorView();
        RecyclerView list = loaded(tasks, 5);

        list.scrollBy(0, 100000); // to the end: the next page is appended, no row twice
        loaded(tasks, 7);
        assertEquals("共7条数据", text(screen, R.id.sumnum));
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < 7; i++) {
            // Title plus end time identifies a row; seven distinct keys show that the appended
            // page repeated none of the first five rows.
            rows.add(text(row(list, i), R.id.tx_title) + text(row(list, i), R.id.tx_end_time));
        }
        assertEquals(7, rows.size());
        assertEquals("终止", text(row(list, 5), R.id.tx_state));
        assertEquals("驳回", text(row(list, 6), R.id.tx_state));

        list.scrollBy(0, -100000);
        TestSupport.pull(tasks.findViewById(R.id.refreshLayout), 20, 300); // pull down: page 1 again, list replaced
        loaded(tasks, 5);
        assertEquals("共5条数据", text(screen, R.id.sumnum));

        ((EditText) tasks.findViewById(R.id.search_content)).setText("SB2024-0045");
        TestSupport.click(tasks, R.id.search);
        loaded(tasks, 2);
        list.scrollBy(0, 100000); // the next page keeps the search
        // The row count is checked only after the page request's dialog closes; checking earlier
        // would pass before any extra rows could arrive.
        TestSupport.waitForAnswer();
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            assertEquals("XM2024-0045", text(row(list, i), R.id.tx_projectNumber));
        }
        assertEquals("共2条数据", text(screen, R.id.sumnum));

        list.scrollBy(0, -100000);
        TestSupport.pull(tasks.findViewById(R.id.refreshLayout), 20, 300); // pull down keeps the search too
        loaded(tasks, 2);
        assertEquals("XM2024-0045", text(row(list, 0), R.id.tx_projectNumber));
    }

    private static RecyclerView loaded(TaskActivity tasks, final int rows) {
        final RecyclerView list = tasks.findViewById(R.id.rc_over_task);
        // The count alone is not enough: the dialog check makes sure the whole answer, including
        // sumnum, has been handled.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == rows);
        TestSupport.waitForAnswer();
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
