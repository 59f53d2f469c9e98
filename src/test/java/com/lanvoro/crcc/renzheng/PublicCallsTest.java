/*
 * Calls presenters and adapters straight from a test, after a real login through TestSupport that
 * sets up the session and backend data. Answers reach DataCall callbacks (Keep or an override of
 * it), and waitFor turns the main looper until they land. Adapters are bound into a RecyclerView
 * that is never shown, and rows are fetched with row(). A click on a bound row is read back as the
 * Intent the host screen records.
 */
package com.lanvoro.crcc.renzheng;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvoro.crcc.renzheng.activity.HomeActivity;
import com.lanvoro.crcc.renzheng.activity.HomeCenterActivity;
import com.lanvoro.crcc.renzheng.activity.center.ApproveHistoryActivity;
import com.lanvoro.crcc.renzheng.activity.center.CerProgressActivity;
import com.lanvoro.crcc.renzheng.activity.center.FileActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.CheckoutBookActivity;
import com.lanvoro.crcc.renzheng.activity.center.approve.ContractReviewActivity;
import com.lanvoro.crcc.renzheng.adapter.TaskAdapter;
import com.lanvoro.crcc.renzheng.adapter.center.ApproveAdapter;
import com.lanvoro.crcc.renzheng.bean.ApprovalListBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.ApprovalListPresenter;
import com.lanvoro.crcc.renzheng.presenter.ProductNumPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.MySp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.lanvoro.crcc.renzheng.IntentScreensTest.row;
import static com.lanvoro.crcc.renzheng.IntentScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Public calls no screen uses, driven from a logged-in screen as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /** A DataCall that keeps the answer. */
    static class Keep<T> implements DataCall<Result<T>> {
        /**
         * Null until success runs, and tests poll it with waitFor, so a success whose data is null
         * never ends the wait and fails after 15 s.
         */
        T data;

        @Override
        public void success(Result<T> result) {
            data = result.getData();
        }

        @Override
        public void fail(ApiException e) {
            // Turns a failed request into an AssertionError carrying the exception's message.
            throw new AssertionError(e.getMessage());
        }
    }

    /**
     * The RecyclerView is never attached to a window, so no layout pass creates its children and
     * rows must be obtained with row().
     */
    static RecyclerView list(Activity host, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(adapter);
        return rv;
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each call sees only what that click
     * started, and null when it started nothing.
     */
    static Intent clickAndTake(Activity host, View row, int id) {
        row.findViewById(id).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void approvalListFillsApproveAdapterWhoseButtonsOpenScreensByMark() {
        Activity home = TestSupport.next(TestSupport.login("zhangwei", "Zw@12345"), HomeCenterActivity.class);
        final List<ApprovalListBean.ListBean> tasks = new ArrayList<>();
        final ApproveAdapter adapter = new ApproveAdapter(home, tasks);
        // This override replaces Keep's storing success: it appends the page into the adapter's
        // own backing list and then notifies the adapter.
        new ApprovalListPresenter(new Keep<ApprovalListBean>() {
            @Override
            public void success(Result<ApprovalListBean> result) {
                tasks.addAll(result.getData().getList());
                adapter.notifyDataSetChanged();
            }
        }).request(1, 10);
        // The test expects exactly six approvals for this user, so the wait ends only once all of
        // them have been appended.
        TestSupport.waitFor(() -> tasks.size() == 6);
        RecyclerView rv = list(home, adapter);
        View first = row(rv, 0);
        assertEquals("XM2024-0051", text(first, R.id.projectNumber));
        assertEquals("华兴轨道装备有限公司", text(first, R.id.tx_incName));
        assertEquals("张伟", text(first, R.id.tx_submitter));

        // Rows 0 and 1 carry different process marks, so the same approve button opens a different
        // review screen for each.
        Intent intent = clickAndTake(home, first, R.id.btn_approve);
        assertEquals(ContractReviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("K1001", intent.getStringExtra("id"));
        assertEquals("T1001", intent.getStringExtra("taskid"));
        intent = clickAndTake(home, row(rv, 1), R.id.btn_approve);
        assertEquals(CheckoutBookActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("T1002", intent.getStringExtra("taskid"));
        intent = clickAndTake(home, first, R.id.btn_progress);
        assertEquals(CerProgressActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("D001", intent.getStringExtra("infoId"));
        intent = clickAndTake(home, first, R.id.btn_history);
        assertEquals(ApproveHistoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("D001", intent.getStringExtra("infoId"));

        // A row whose mark has no review screen starts nothing and only shows a toast.
        assertNull(clickAndTake(home, row(rv, 3), R.id.btn_approve)); // CertificateAccre
        assertEquals("暂时不可审批", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productNumFetchesTheUsersCounts() {
        // A company user lands on HomeActivity instead; MySp then holds that user, whose id the
        // count request takes.
        Activity home = TestSupport.next(TestSupport.login("huaxing", "Hx@12345"), HomeActivity.class);
        final Keep<Map<String, Object>> call = new Keep<>();
        new ProductNumPresenter(call).request(MySp.getUser(home).getId());
        TestSupport.waitFor(() -> call.data != null);
        // Gson reads JSON numbers into a Map<String, Object> as Double, so the counts must be
        // compared as 6.0 and 7.0, not as ints.
        assertEquals(6.0, call.data.get("products"));
        assertEquals(7.0, call.data.get("certificates"));
    }

    @Test
    public void taskAdapterBindsItsTwoRows() {
        Activity host = TestSupport.start(FileActivity.class);
        // The list is empty, yet the test expects rows 0 and 1 to bind, so this adapter's row
        // count does not follow the list size.
        RecyclerView rv = list(host, new TaskAdapter(host, new ArrayList<Object>()));
        assertEquals("", text(row(rv, 0), R.id.tx_type));
        TextView paused = row(rv, 1).findViewById(R.id.tx_type);
        assertEquals("暂停", paused.getText().toString());
        // Row 0 binds an empty label; row 1 binds text and must have exactly the colour #FFFF4747.
        assertEquals(Color.parseColor("#FFFF4747"), paused.getCurrentTextColor());
    }
}
