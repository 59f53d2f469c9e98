/*
 * Binds SceneSurveyActivity's views by id through ButterKnife's Unbinder contract and clears them
 * on unbind. The bound views are six PieChart views, eight TextView counters, and twenty-eight
 * RadioButton views: four for the tx group and four for each of pie1 to pie6. The one-argument
 * constructor searches the activity's decor view; the two-argument form takes any root view. Every
 * field set in the constructor must also be nulled in unbind.
 */
package com.lanvoro.crcc.renzheng.activity.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.lanvoro.crcc.renzheng.R;

public class SceneSurveyActivity_ViewBinding implements Unbinder {
  private SceneSurveyActivity target;

  @UiThread
  public SceneSurveyActivity_ViewBinding(SceneSurveyActivity target) {
    // Passing the decor view means the whole window is searched, so the layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneSurveyActivity_ViewBinding(SceneSurveyActivity target, View source) {
    // target is kept only so unbind can reach the same activity later.
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // field name appears in that error, so a missing view is reported by field.
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
    // The eight TextView counters are bound one after another; each id maps to exactly one field.
    target.txCompanySum = Utils.findRequiredViewAsType(source, R.id.tx_company_sum, "field 'txCompanySum'", TextView.class);
    target.txCompanyOver = Utils.findRequiredViewAsType(source, R.id.tx_company_over, "field 'txCompanyOver'", TextView.class);
    target.txProjectSum = Utils.findRequiredViewAsType(source, R.id.tx_project_sum, "field 'txProjectSum'", TextView.class);
    target.txProjectValid = Utils.findRequiredViewAsType(source, R.id.tx_project_valid, "field 'txProjectValid'", TextView.class);
    target.txPlanSum = Utils.findRequiredViewAsType(source, R.id.tx_plan_sum, "field 'txPlanSum'", TextView.class);
    target.txProjectOver = Utils.findRequiredViewAsType(source, R.id.tx_project_over, "field 'txProjectOver'", TextView.class);
    target.txCerSum = Utils.findRequiredViewAsType(source, R.id.tx_cer_sum, "field 'txCerSum'", TextView.class);
    target.txCerValid = Utils.findRequiredViewAsType(source, R.id.tx_cer_valid, "field 'txCerValid'", TextView.class);
    // txAll, txYear, txMonth and txDay are RadioButton views even though their names begin with
    // tx.
    target.txAll = Utils.findRequiredViewAsType(source, R.id.tx_all, "field 'txAll'", RadioButton.class);
    target.txYear = Utils.findRequiredViewAsType(source, R.id.tx_year, "field 'txYear'", RadioButton.class);
    target.txMonth = Utils.findRequiredViewAsType(source, R.id.tx_month, "field 'txMonth'", RadioButton.class);
    target.txDay = Utils.findRequiredViewAsType(source, R.id.tx_day, "field 'txDay'", RadioButton.class);
    // From here the bindings follow a fixed pattern: four RadioButton views named All, Year, Month
    // and Day for each pie group, placed next to a chart.
    target.pie1All = Utils.findRequiredViewAsType(source, R.id.pie1_all, "field 'pie1All'", RadioButton.class);
    target.pie1Year = Utils.findRequiredViewAsType(source, R.id.pie1_year, "field 'pie1Year'", RadioButton.class);
    target.pie1Month = Utils.findRequiredViewAsType(source, R.id.pie1_month, "field 'pie1Month'", RadioButton.class);
    target.pie1Day = Utils.findRequiredViewAsType(source, R.id.pie1_day, "field 'pie1Day'", RadioButton.class);
    // The chart names, in binding order, are mPieChart, picChart, then picChart3 to picChart6;
    // there is no picChart2.
    target.picChart = Utils.findRequiredViewAsType(source, R.id.pic_chart, "field 'picChart'", PieChart.class);
    target.pie2All = Utils.findRequiredViewAsType(source, R.id.pie2_all, "field 'pie2All'", RadioButton.class);
    target.pie2Year = Utils.findRequiredViewAsType(source, R.id.pie2_year, "field 'pie2Year'", RadioButton.class);
    target.pie2Month = Utils.findRequiredViewAsType(source, R.id.pie2_month, "field 'pie2Month'", RadioButton.class);
    target.pie2Day = Utils.findRequiredViewAsType(source, R.id.pie2_day, "field 'pie2Day'", RadioButton.class);
    target.picChart3 = Utils.findRequiredViewAsType(source, R.id.pic_chart3, "field 'picChart3'", PieChart.class);
    target.pie3All = Utils.findRequiredViewAsType(source, R.id.pie3_all, "field 'pie3All'", RadioButton.class);
    target.pie3Year = Utils.findRequiredViewAsType(source, R.id.pie3_year, "field 'pie3Year'", RadioButton.class);
    target.pie3Month = Utils.findRequiredViewAsType(source, R.id.pie3_month, "field 'pie3Month'", RadioButton.class);
    target.pie3Day = Utils.findRequiredViewAsType(source, R.id.pie3_day, "field 'pie3Day'", RadioButton.class);
    target.picChart4 = Utils.findRequiredViewAsType(source, R.id.pic_chart4, "field 'picChart4'", PieChart.class);
    target.pie4All = Utils.findRequiredViewAsType(source, R.id.pie4_all, "field 'pie4All'", RadioButton.class);
    target.pie4Year = Utils.findRequiredViewAsType(source, R.id.pie4_year, "field 'pie4Year'", RadioButton.class);
    target.pie4Month = Utils.findRequiredViewAsType(source, R.id.pie4_month, "field 'pie4Month'", RadioButton.class);
    target.pie4Day = Utils.findRequiredViewAsType(source, R.id.pie4_day, "field 'pie4Day'", RadioButton.class);
    target.picChart5 = Utils.findRequiredViewAsType(source, R.id.pic_chart5, "field 'picChart5'", PieChart.class);
    target.pie5All = Utils.findRequiredViewAsType(source, R.id.pie5_all, "field 'pie5All'", RadioButton.class);
    target.pie5Year = Utils.findRequiredViewAsType(source, R.id.pie5_year, "field 'pie5Year'", RadioButton.class);
    target.pie5Month = Utils.findRequiredViewAsType(source, R.id.pie5_month, "field 'pie5Month'", RadioButton.class);
    target.pie5Day = Utils.findRequiredViewAsType(source, R.id.pie5_day, "field 'pie5Day'", RadioButton.class);
    // picChart6 and the pie6 buttons close the list; a new view needs a line here and a matching
    // null in unbind.
    target.picChart6 = Utils.findRequiredViewAsType(source, R.id.pic_chart6, "field 'picChart6'", PieChart.class);
    target.pie6All = Utils.findRequiredViewAsType(source, R.id.pie6_all, "field 'pie6All'", RadioButton.class);
    target.pie6Year = Utils.findRequiredViewAsType(source, R.id.pie6_year, "field 'pie6Year'", RadioButton.class);
    target.pie6Month = Utils.findRequiredViewAsType(source, R.id.pie6_month, "field 'pie6Month'", RadioButton.class);
    target.pie6Day = Utils.findRequiredViewAsType(source, R.id.pie6_day, "field 'pie6Day'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneSurveyActivity target = this.target;
    // A second unbind, or unbind on an instance that was never given a target, fails here rather
    // than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips even if a later line throws.
    this.target = null;

    // Each view field is set to null in the same order it was bound, so the activity no longer
    // references views after unbinding.
    target.mPieChart = null;
    target.txCompanySum = null;
    target.txCompanyOver = null;
    target.txProjectSum = null;
    target.txProjectValid = null;
    target.txPlanSum = null;
    target.txProjectOver = null;
    target.txCerSum = null;
    target.txCerValid = null;
    target.txAll = null;
    target.txYear = null;
    target.txMonth = null;
    target.txDay = null;
    target.pie1All = null;
    target.pie1Year = null;
    target.pie1Month = null;
    target.pie1Day = null;
    target.picChart = null;
    target.pie2All = null;
    target.pie2Year = null;
    target.pie2Month = null;
    target.pie2Day = null;
    target.picChart3 = null;
    target.pie3All = null;
    target.pie3Year = null;
    target.pie3Month = null;
    target.pie3Day = null;
    target.picChart4 = null;
    target.pie4All = null;
    target.pie4Year = null;
    target.pie4Month = null;
    target.pie4Day = null;
    target.picChart5 = null;
    target.pie5All = null;
    target.pie5Year = null;
    target.pie5Month = null;
    target.pie5Day = null;
    target.picChart6 = null;
    target.pie6All = null;
    target.pie6Year = null;
    target.pie6Month = null;
    // pie6Day is the last field; together these lines mirror the constructor one for one.
    target.pie6Day = null;
  }
}
