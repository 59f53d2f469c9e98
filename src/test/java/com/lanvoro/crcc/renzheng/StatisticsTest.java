/*
 * Checks SceneSurveyActivity's totals and six department pie charts against the backend's data,
 * reaching the screen from the home screen or starting it directly after login. Totals are read
 * from TextViews and pies by reflection into PieChart's data field. Each check polls with waitFor
 * because answers arrive from the io thread. The second test taps period buttons and checks that
 * each one redraws only its own totals or pie.
 */
package com.lanvoro.crcc.renzheng;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.lanvoro.crcc.renzheng.activity.HomeCenterActivity;
import com.lanvoro.crcc.renzheng.activity.company.SceneSurveyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

/** The statistics (SceneSurveyActivity): totals and six department pies, by period flag. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * Pie chart ids in department order; index i matches the i-th expected label in the first
     * test.
     */
    private static final int[] PIES = {R.id.mPieChart, R.id.pic_chart, R.id.pic_chart3, R.id.pic_chart4, R.id.pic_chart5, R.id.pic_chart6};

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    @Test
    public void homeOpensTotalsAndSixDepartmentPies() {
        HomeCenterActivity home = TestSupport.next(TestSupport.login("zhangwei", "Zw@12345"), HomeCenterActivity.class);
        TestSupport.waitFor(() -> home.findViewById(R.id.ll_ruler).getVisibility() == View.VISIBLE); // myDesk "1"
        // clickLater clears the click guard, so the tap on ll_ruler that comes soon after the
        // login tap is not refused.
        TestSupport.clickLater();
        TestSupport.click(home, R.id.ll_ruler);
        final SceneSurveyActivity survey = TestSupport.next(home, SceneSurveyActivity.class);
        // An empty company total means the survey's first answer has not been handled yet.
        TestSupport.waitFor(() -> text(survey, R.id.tx_company_sum).length() > 0);
        assertEquals("申请企业: 412", text(survey, R.id.tx_company_sum));
        assertEquals("已发证企业:356", text(survey, R.id.tx_company_over));
        assertEquals("有效数量:1034", text(survey, R.id.tx_project_valid));
        assertEquals("已完成数量: 71", text(survey, R.id.tx_project_over));
        assertEquals("总数: 2210", text(survey, R.id.tx_cer_sum));
        String[] pies = {"认证一部 9/40", "认证二部 14/53", "认证三部 19/66", "检查部 24/79", "评定部 29/92", "综合管理部 34/105"};
        for (int i = 0; i < 6; i++) {
            assertEquals(pies[i], pie(survey, PIES[i]));
        }
    }

    @Test
    public void periodButtonsRedrawOnlyTheirOwnPart() {
        TestSupport.login("zhangwei", "Zw@12345");
        // Login here only prepares the session and fresh backend data; the survey itself is
        // started directly with an empty Intent.
        final SceneSurveyActivity survey = TestSupport.start(SceneSurveyActivity.class);
        TestSupport.waitFor(() -> text(survey, R.id.tx_company_sum).length() > 0);
        TestSupport.click(survey, R.id.tx_year);
        TestSupport.waitFor(() -> text(survey, R.id.tx_company_sum).equals("申请企业: 88"));
        assertEquals("有效数量: 380", text(survey, R.id.tx_cer_valid));
        assertEquals("认证一部 9/40", pie(survey, R.id.mPieChart)); // totals only

        TestSupport.click(survey, R.id.pie3_month);
        TestSupport.waitFor(() -> pie(survey, R.id.pic_chart3).equals("认证三部 6/22"));
        TestSupport.click(survey, R.id.pie1_day);
        TestSupport.waitFor(() -> pie(survey, R.id.mPieChart).equals("认证一部 2/10"));
        // After the first pie's day tap, the third pie keeps its month figures and the fourth pie
        // and the totals keep theirs, so each reply writes only to its own part.
        assertEquals("认证三部 6/22", pie(survey, R.id.pic_chart3));
        assertEquals("检查部 24/79", pie(survey, R.id.pic_chart4));
        assertEquals("申请企业: 88", text(survey, R.id.tx_company_sum));

        survey.findViewById(R.id.pie2_year).performClick(); // two pies tapped before either reply: each reply reaches its own
        survey.findViewById(R.id.pie4_month).performClick();
        // Both conditions must hold at once, so a reply drawn into the wrong pie would leave one
        // of them false until the 15 s limit.
        TestSupport.waitFor(() -> pie(survey, R.id.pic_chart).equals("认证二部 7/26") && pie(survey, R.id.pic_chart4).equals("检查部 8/26"));
    }

    private static String text(SceneSurveyActivity survey, int id) {
        return ((TextView) survey.findViewById(id)).getText().toString();
    }

    /** "dept pending/done" as the chart holds it (the chart stand-in keeps its data to itself). */
    private static String pie(SceneSurveyActivity survey, int id) {
        try {
            // getDeclaredField looks only at PieChart itself, not its superclasses; if it has no
            // field named data, the test fails with an AssertionError.
            Field data = PieChart.class.getDeclaredField("data");
            data.setAccessible(true);
            PieDataSet set = ((PieData) data.get(survey.findViewById(id))).getDataSet();
            // Entries 0 and 1 are cut to int after the label, so 9.0 and 40.0 give "9/40".
            return set.getLabel() + " " + (int) set.getEntries().get(0).getValue() + "/" + (int) set.getEntries().get(1).getValue();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
