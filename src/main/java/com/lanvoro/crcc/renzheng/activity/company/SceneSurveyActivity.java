/*
 * Shows a dashboard of eight summary figures and six two-slice pie charts, each pie splitting one
 * department's enterprises into pending and finished counts. initView gives every chart an initial
 * equal-slice pie, makes this activity the click listener of all period buttons, builds three
 * presenters, and sends only the overall request. The overall reply fills the summary views and
 * all six charts, and stores the six department names. After that, a top button re-queries only
 * the summary figures for a period code from 0 to 3. A pie button re-queries one department by its
 * stored name, and the reply is routed back to that department's chart by the same name.
 */
package com.lanvoro.crcc.renzheng.activity.company;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.lanvoro.crcc.renzheng.R;
import com.lanvoro.crcc.renzheng.bean.DeskGetAllBean;
import com.lanvoro.crcc.renzheng.bean.DesktopDBYBQueryBean;
import com.lanvoro.crcc.renzheng.bean.DesktopQyCountBean;
import com.lanvoro.crcc.renzheng.bean.Result;
import com.lanvoro.crcc.renzheng.presenter.DeskGetAllPresenter;
import com.lanvoro.crcc.renzheng.presenter.DesktopDBYBQueryPresenter;
import com.lanvoro.crcc.renzheng.presenter.DesktopQyCountPresenter;
import com.lanvoro.crcc.renzheng.utils.DataCall;
import com.lanvoro.crcc.renzheng.utils.exception.ApiException;
import com.lanvoro.crcc.renzheng.utils.util.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One OnClickListener serves all 28 radio buttons (4 top, 24 on the pies), and onClick tells them
 * apart only by view id.
 */
public class SceneSurveyActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These eight TextViews are written only by refreshTopSum, which both the overall reply and
     * the period-count reply call, so they always show the latest of those two replies.
     */
    @BindView(R.id.tx_company_sum)
    TextView txCompanySum;
    @BindView(R.id.tx_project_sum)
    TextView txProjectSum;
    @BindView(R.id.tx_project_valid)
    TextView txProjectValid;
    @BindView(R.id.tx_plan_sum)
    TextView txPlanSum;
    /**
     * refreshTopSum fills this view with planNumberCompleted, in the training group next to
     * txPlanSum.
     */
    @BindView(R.id.tx_project_over)
    TextView txProjectOver;
    @BindView(R.id.tx_cer_sum)
    TextView txCerSum;
    @BindView(R.id.tx_cer_valid)
    TextView txCerValid;
    /**
     * refreshTopSum fills this view with enterprisesNumberCert, next to txCompanySum.
     */
    @BindView(R.id.tx_company_over)
    TextView txCompanyOver;
    /**
     * Chart of department 1, drawn through setPieChartData and setData; initPieChart assigns it
     * again with findViewById before configuring it.
     */
    @BindView(R.id.mPieChart)
    PieChart mPieChart;
    /**
     * Chart of department 2, drawn by setPie2ChartData; departments 3 to 6 use picChart3 to
     * picChart6 below.
     */
    @BindView(R.id.pic_chart)
    PieChart picChart;
    /**
     * Top period buttons: onClick maps all, year, month and day to codes 0, 1, 2 and 3 for the
     * summary-count request.
     */
    @BindView(R.id.tx_all)
    RadioButton txAll;
    @BindView(R.id.tx_year)
    RadioButton txYear;
    @BindView(R.id.tx_month)
    RadioButton txMonth;
    @BindView(R.id.tx_day)
    RadioButton txDay;

    /**
     * Four period buttons per pie; pieN buttons send the same 0 to 3 codes together with
     * deptNameN, so button group N must sit under chart N.
     */
    @BindView(R.id.pie1_all)
    RadioButton pie1All;
    @BindView(R.id.pie1_year)
    RadioButton pie1Year;
    @BindView(R.id.pie1_month)
    RadioButton pie1Month;
    @BindView(R.id.pie1_day)
    RadioButton pie1Day;
    @BindView(R.id.pie2_all)
    RadioButton pie2All;
    @BindView(R.id.pie2_year)
    RadioButton pie2Year;
    @BindView(R.id.pie2_month)
    RadioButton pie2Month;
    @BindView(R.id.pie2_day)
    RadioButton pie2Day;
    @BindView(R.id.pie3_all)
    RadioButton pie3All;
    @BindView(R.id.pie3_year)
    RadioButton pie3Year;
    @BindView(R.id.pie3_month)
    RadioButton pie3Month;
    @BindView(R.id.pie3_day)
    RadioButton pie3Day;
    @BindView(R.id.pie4_all)
    RadioButton pie4All;
    @BindView(R.id.pie4_year)
    RadioButton pie4Year;
    @BindView(R.id.pie4_month)
    RadioButton pie4Month;
    @BindView(R.id.pie4_day)
    RadioButton pie4Day;
    @BindView(R.id.pie5_all)
    RadioButton pie5All;
    @BindView(R.id.pie5_year)
    RadioButton pie5Year;
    @BindView(R.id.pie5_month)
    RadioButton pie5Month;
    @BindView(R.id.pie5_day)
    RadioButton pie5Day;
    @BindView(R.id.pie6_all)
    RadioButton pie6All;
    @BindView(R.id.pie6_year)
    RadioButton pie6Year;
    @BindView(R.id.pie6_month)
    RadioButton pie6Month;
    @BindView(R.id.pie6_day)
    RadioButton pie6Day;
    /**
     * Charts of departments 3 to 6, each with its own init and set-data method.
     */
    @BindView(R.id.pic_chart3)
    PieChart picChart3;
    @BindView(R.id.pic_chart4)
    PieChart picChart4;
    @BindView(R.id.pic_chart5)
    PieChart picChart5;
    @BindView(R.id.pic_chart6)
    PieChart picChart6;
    /**
     * Sent once from initView; its reply goes to DeskGetAllCall and is the only source of the
     * department names.
     */
    private DeskGetAllPresenter deskGetAllPresenter;
    /**
     * Fetches one department's pending and finished counts for a period; replies go to
     * DesktopDBYBCall.
     */
    private DesktopDBYBQueryPresenter desktopDBYBQueryPresenter;
    /**
     * Fetches only the summary figures for a period; replies go to DesktopQyCall and never touch
     * the charts.
     */
    private DesktopQyCountPresenter desktopQyCountPresenter;
    /**
     * Names from the overall reply in chart order. They are both the key sent by pie buttons and
     * the key DesktopDBYBCall looks up to choose a chart. They stay null until DeskGetAllCall
     * succeeds.
     */
    private String deptName1;
    private String deptName2;
    private String deptName3;
    private String deptName4;
    private String deptName5;
    private String deptName6;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scene_survey;
    }

    /**
     * Listeners and charts are set up before any network call, so the screen shows equal-slice
     * pies until the overall reply arrives.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setTextNum();
        initPieChart();
        setPieChartClick();
        initPieChart2();
        initPieChart3();
        initPieChart4();
        initPieChart5();
        initPieChart6();
        // Only the overall request goes out at start; the other two presenters wait for a button
        // tap.
        deskGetAllPresenter = new DeskGetAllPresenter(new DeskGetAllCall());
        deskGetAllPresenter.request();
        desktopQyCountPresenter = new DesktopQyCountPresenter(new DesktopQyCall());
        desktopDBYBQueryPresenter = new DesktopDBYBQueryPresenter(new DesktopDBYBCall());
    }

    /**
     * Sets up chart 2: percent values, no rotation or tap highlight, a vertical legend at top left
     * outside the pie, an empty description and no centre hole.
     */
    private void initPieChart2() {
        // Slices show their share of the total, so setPie2ChartData's formatter prints
        // percentages; e.g. counts 3 and 1 show 75 % and 25 %.
        picChart.setUsePercentValues(true);
        picChart.animateY(1400, Easing.EaseInOutQuad);
        picChart.setExtraOffsets(5, 10, 5, 5);
        picChart.setDragDecelerationFrictionCoef(0.95f);
        // With rotation and tap highlight off, the period buttons are the only interaction with
        // this chart.
        picChart.setRotationEnabled(false);
        picChart.setHighlightPerTapEnabled(false);
        // First draw with both counts 0, which setPie2ChartData turns into two equal slices, and
        // an empty department name until DeskGetAllCall redraws it.
        setPie2ChartData(0, 0, "");

        Legend l = picChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setTextSize(10f);

        // An empty Description replaces the default description text under the chart.
        Description description = new Description();
        description.setText("");
        picChart.setDescription(description);
        // Radius 0 for the hole and its translucent ring leaves a solid pie.
        picChart.setHoleRadius(0);
        picChart.setTransparentCircleRadius(0);

        picChart.invalidate();
    }

    /**
     * Same setup as initPieChart2, applied to picChart3 and drawn first through setPie3ChartData.
     */
    private void initPieChart3() {
        picChart3.setUsePercentValues(true);
        picChart3.animateY(1400, Easing.EaseInOutQuad);
        picChart3.setExtraOffsets(5, 10, 5, 5);
        picChart3.setDragDecelerationFrictionCoef(0.95f);
        picChart3.setRotationEnabled(false);
        picChart3.setHighlightPerTapEnabled(false);
        setPie3ChartData(0, 0, "");

        Legend l = picChart3.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setTextSize(10f);

        Description description = new Description();
        description.setText("");
        picChart3.setDescription(description);
        picChart3.setHoleRadius(0);
        picChart3.setTransparentCircleRadius(0);

        picChart3.invalidate();
    }

    /**
     * Same setup as initPieChart2, applied to picChart4.
     */
    private void initPieChart4() {
        picChart4.setUsePercentValues(true);
        picChart4.animateY(1400, Easing.EaseInOutQuad);
        picChart4.setExtraOffsets(5, 10, 5, 5);
        picChart4.setDragDecelerationFrictionCoef(0.95f);
        picChart4.setRotationEnabled(false);
        picChart4.setHighlightPerTapEnabled(false);
        setPie4ChartData(0, 0, "");

        Legend l = picChart4.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setTextSize(10f);

        Description description = new Description();
        description.setText("");
        picChart4.setDescription(description);
        picChart4.setHoleRadius(0);
        picChart4.setTransparentCircleRadius(0);

        picChart4.invalidate();
    }

    /**
     * Same setup as initPieChart2, applied to picChart5.
     */
    private void initPieChart5() {
        picChart5.setUsePercentValues(true);
        picChart5.animateY(1400, Easing.EaseInOutQuad);
        picChart5.setExtraOffsets(5, 10, 5, 5);
        picChart5.setDragDecelerationFrictionCoef(0.95f);
        picChart5.setRotationEnabled(false);
        picChart5.setHighlightPerTapEnabled(false);
        setPie5ChartData(0, 0, "");

        Legend l = picChart5.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setTextSize(10f);

        Description description = new Description();
        description.setText("");
        picChart5.setDescription(description);
        picChart5.setHoleRadius(0);
        picChart5.setTransparentCircleRadius(0);

        picChart5.invalidate();
    }

    /**
     * Same setup as initPieChart2, applied to picChart6.
     */
    private void initPieChart6() {
        picChart6.setUsePercentValues(true);
        picChart6.animateY(1400, Easing.EaseInOutQuad);
        picChart6.setExtraOffsets(5, 10, 5, 5);
        picChart6.setDragDecelerationFrictionCoef(0.95f);
        picChart6.setRotationEnabled(false);
        picChart6.setHighlightPerTapEnabled(false);
        setPie6ChartData(0, 0, "");

        Legend l = picChart6.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setTextSize(10f);

        Description description = new Description();
        description.setText("");
        picChart6.setDescription(description);
        picChart6.setHoleRadius(0);
        picChart6.setTransparentCircleRadius(0);

        picChart6.invalidate();
    }

    /**
     * Replaces chart 2's data with two slices, pending (qydbcount) first and finished (qyybcount)
     * second. The colour list is matched to entries by position, so pending is light blue and
     * finished is green.
     */
    private void setPie2ChartData(int qydbcount, int qyybcount, String deptName) {
        List<PieEntry> value = new ArrayList<>();
        // A total of 0 has no shares to show, so two slices of 50 are drawn and each shows 50 %;
        // both labels read 0 because both counts are 0 here. If only one count is 0, e.g. 0 and 5,
        // the other slice takes 100 %.
        if (qydbcount == 0 && qyybcount == 0) {
            value.add(new PieEntry(50, "待办企业数：" + qydbcount));
            value.add(new PieEntry(50, "办结企业数：" + qydbcount));
        } else {
            value.add(new PieEntry(qydbcount, "待办企业数：" + qydbcount));
            value.add(new PieEntry(qyybcount, "办结企业数：" + qyybcount));
        }
        // deptName becomes the data set's label, shown with the legend.
        PieDataSet set1 = new PieDataSet(value, deptName);
        ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(getResources().getColor(R.color.lightblue));
        colorList.add(getResources().getColor(R.color.green));
        set1.setColors(colorList);
        PieData data = new PieData(set1);
        data.setDrawValues(true);
        // Binding the formatter to picChart ties the printed values to that chart's percent
        // setting.
        data.setValueFormatter(new PercentFormatter(picChart));
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        picChart.setData(data);
        // Clears any highlighted slice so none stays selected after the data is swapped.
        picChart.highlightValues(null);
        picChart.invalidate();
    }

    /**
     * Same as setPie2ChartData, drawing into picChart3.
     */
    private void setPie3ChartData(int qydbcount, int qyybcount, String deptName) {
        List<PieEntry> value = new ArrayList<>();
        if (qydbcount == 0 && qyybcount == 0) {
            value.add(new PieEntry(50, "待办企业数：" + qydbcount));
            value.add(new PieEntry(50, "办结企业数：" + qydbcount));
        } else {
            value.add(new PieEntry(qydbcount, "待办企业数：" + qydbcount));
            value.add(new PieEntry(qyybcount, "办结企业数：" + qyybcount));
        }
        PieDataSet set1 = new PieDataSet(value, deptName);
        ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(getResources().getColor(R.color.lightblue));
        colorList.add(getResources().getColor(R.color.green));
        set1.setColors(colorList);
        PieData data = new PieData(set1);
        data.setDrawValues(true);
        data.setValueFormatter(new PercentFormatter(picChart3));
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        picChart3.setData(data);
        picChart3.highlightValues(null);
        picChart3.invalidate();
    }

    /**
     * Same as setPie2ChartData, drawing into picChart4.
     */
    private void setPie4ChartData(int qydbcount, int qyybcount, String deptName) {
        List<PieEntry> value = new ArrayList<>();
        if (qydbcount == 0 && qyybcount == 0) {
            value.add(new PieEntry(50, "待办企业数：" + qydbcount));
            value.add(new PieEntry(50, "办结企业数：" + qydbcount));
        } else {
            value.add(new PieEntry(qydbcount, "待办企业数：" + qydbcount));
            value.add(new PieEntry(qyybcount, "办结企业数：" + qyybcount));
        }
        PieDataSet set1 = new PieDataSet(value, deptName);
        ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(getResources().getColor(R.color.lightblue));
        colorList.add(getResources().getColor(R.color.green));
        set1.setColors(colorList);
        PieData data = new PieData(set1);
        data.setDrawValues(true);
        data.setValueFormatter(new PercentFormatter(picChart4));
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        picChart4.setData(data);
        picChart4.highlightValues(null);
        picChart4.invalidate();
    }

    /**
     * Same as setPie2ChartData, drawing into picChart5.
     */
    private void setPie5ChartData(int qydbcount, int qyybcount, String deptName) {
        List<PieEntry> value = new ArrayList<>();
        if (qydbcount == 0 && qyybcount == 0) {
            value.add(new PieEntry(50, "待办企业数：" + qydbcount));
            value.add(new PieEntry(50, "办结企业数：" + qydbcount));
        } else {
            value.add(new PieEntry(qydbcount, "待办企业数：" + qydbcount));
            value.add(new PieEntry(qyybcount, "办结企业数：" + qyybcount));
        }
        PieDataSet set1 = new PieDataSet(value, deptName);
        ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(getResources().getColor(R.color.lightblue));
        colorList.add(getResources().getColor(R.color.green));
        set1.setColors(colorList);
        PieData data = new PieData(set1);
        data.setDrawValues(true);
        data.setValueFormatter(new PercentFormatter(picChart5));
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        picChart5.setData(data);
        picChart5.highlightValues(null);
        picChart5.invalidate();
    }

    /**
     * Same as setPie2ChartData, drawing into picChart6.
     */
    private void setPie6ChartData(int qydbcount, int qyybcount, String deptName) {
        List<PieEntry> value = new ArrayList<>();
        if (qydbcount == 0 && qyybcount == 0) {
            value.add(new PieEntry(50, "待办企业数：" + qydbcount));
            value.add(new PieEntry(50, "办结企业数：" + qydbcount));
        } else {
            value.add(new PieEntry(qydbcount, "待办企业数：" + qydbcount));
            value.add(new PieEntry(qyybcount, "办结企业数：" + qyybcount));
        }
        PieDataSet set1 = new PieDataSet(value, deptName);
        ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(getResources().getColor(R.color.lightblue));
        colorList.add(getResources().getColor(R.color.green));
        set1.setColors(colorList);
        PieData data = new PieData(set1);
        data.setDrawValues(true);
        data.setValueFormatter(new PercentFormatter(picChart6));
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        picChart6.setData(data);
        picChart6.highlightValues(null);
        picChart6.invalidate();
    }

    /**
     * Routes all 24 pie buttons to onClick, where each id selects both the period code and the
     * department.
     */
    private void setPieChartClick() {
        pie1All.setOnClickListener(this);
        pie1Year.setOnClickListener(this);
        pie1Month.setOnClickListener(this);
        pie1Day.setOnClickListener(this);

        pie2All.setOnClickListener(this);
        pie2Year.setOnClickListener(this);
        pie2Month.setOnClickListener(this);
        pie2Day.setOnClickListener(this);

        pie3All.setOnClickListener(this);
        pie3Year.setOnClickListener(this);
        pie3Month.setOnClickListener(this);
        pie3Day.setOnClickListener(this);

        pie4All.setOnClickListener(this);
        pie4Year.setOnClickListener(this);
        pie4Month.setOnClickListener(this);
        pie4Day.setOnClickListener(this);

        pie5All.setOnClickListener(this);
        pie5Year.setOnClickListener(this);
        pie5Month.setOnClickListener(this);
        pie5Day.setOnClickListener(this);

        pie6All.setOnClickListener(this);
        pie6Year.setOnClickListener(this);
        pie6Month.setOnClickListener(this);
        pie6Day.setOnClickListener(this);
    }

    /**
     * Sets no text; it only wires the four top period buttons to onClick.
     */
    private void setTextNum() {
        txAll.setOnClickListener(this);
        txYear.setOnClickListener(this);
        txMonth.setOnClickListener(this);
        txDay.setOnClickListener(this);
    }

    /**
     * Chart 1 is set up like the others, but hides the description with setEnabled(false),
     * disables the hole explicitly, and draws its data through setPieChartData and setData.
     */
    private void initPieChart() {
        mPieChart = findViewById(R.id.mPieChart);
        //使用百分比
        mPieChart.setUsePercentValues(true);
        //隐藏描述信息
        mPieChart.getDescription().setEnabled(false);
        //间隙
        mPieChart.setExtraOffsets(5, 10, 5, 5);
        // 拖拽减速摩擦系数 Range：0-1
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        //中心空洞的属性
        mPieChart.setDrawHoleEnabled(false);
        mPieChart.setHoleColor(Color.WHITE);
        mPieChart.setHoleRadius(0f);


        mPieChart.setTransparentCircleRadius(0f);

        //禁止旋转
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(false);
        // First draw with counts 0 and 0, taking the equal-slice branch of setPieChartData, before
        // the animation is started.
        setPieChartData(0, 0, "");
        //动画
        mPieChart.animateY(1400, Easing.EaseInOutQuad);
        //图例
        Legend l = mPieChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setTextSize(10f);
    }

    /**
     * Builds chart 1's two entries and hands them to setData; e.g. 6 pending and 2 finished draw
     * 75 % and 25 %.
     */
    private void setPieChartData(int qydbcount, int qyybcount, String deptName) {
        ArrayList<PieEntry> value = new ArrayList<>();
        // Same zero rule as the other charts: both counts 0 give two slices of 50, labelled with
        // their 0 counts.
        if (qydbcount == 0 && qyybcount == 0) {
            value.add(new PieEntry(50, "待办企业数：" + qydbcount));
            value.add(new PieEntry(50, "办结企业数：" + qyybcount));
        } else {
            value.add(new PieEntry(qydbcount, "待办企业数：" + qydbcount));
            value.add(new PieEntry(qyybcount, "办结企业数：" + qyybcount));
        }
        setData(value, deptName);
    }

    /**
     * Always draws into mPieChart with the same colours and formatting as setPie2ChartData; the
     * other charts keep their own copies of this code.
     */
    private void setData(ArrayList<PieEntry> value, String deptName) {
        PieDataSet set1 = new PieDataSet(value, deptName);
        ArrayList<Integer> colorList = new ArrayList<>();
        colorList.add(getResources().getColor(R.color.lightblue));
        colorList.add(getResources().getColor(R.color.green));
        set1.setColors(colorList);
        PieData data = new PieData(set1);
        data.setDrawValues(true);
        data.setValueFormatter(new PercentFormatter(mPieChart));
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        mPieChart.setData(data);
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }

    /**
     * All three presenters are created unconditionally in initView, so each exists here once the
     * view was set up.
     */
    @Override
    protected void destoryData() {
        deskGetAllPresenter.unBind();
        desktopQyCountPresenter.unBind();
        desktopDBYBQueryPresenter.unBind();
    }

    /**
     * Top buttons send only a period code; pie buttons send the code plus the department name
     * captured from the overall reply.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // In every group the codes follow the button order all, year, month, day as 0, 1, 2,
            // 3.
            case R.id.tx_all:
                desktopQyCountPresenter.request(0);
                break;
            case R.id.tx_year:
                desktopQyCountPresenter.request(1);
                break;
            case R.id.tx_month:
                desktopQyCountPresenter.request(2);
                break;
            case R.id.tx_day:
                desktopQyCountPresenter.request(3);
                break;
            // deptName1 to deptName6 are null until DeskGetAllCall has stored them, so a pie tap
            // before then sends a null name.
            case R.id.pie1_all:
                desktopDBYBQueryPresenter.request(0, deptName1);
                break;
            case R.id.pie1_year:
                desktopDBYBQueryPresenter.request(1, deptName1);
                break;
            case R.id.pie1_month:
                desktopDBYBQueryPresenter.request(2, deptName1);
                break;
            case R.id.pie1_day:
                desktopDBYBQueryPresenter.request(3, deptName1);
                break;
            case R.id.pie2_all:
                desktopDBYBQueryPresenter.request(0, deptName2);
                break;
            case R.id.pie2_year:
                desktopDBYBQueryPresenter.request(1, deptName2);
                break;
            case R.id.pie2_month:
                desktopDBYBQueryPresenter.request(2, deptName2);
                break;
            case R.id.pie2_day:
                desktopDBYBQueryPresenter.request(3, deptName2);
                break;
            case R.id.pie3_all:
                desktopDBYBQueryPresenter.request(0, deptName3);
                break;
            case R.id.pie3_year:
                desktopDBYBQueryPresenter.request(1, deptName3);
                break;
            case R.id.pie3_month:
                desktopDBYBQueryPresenter.request(2, deptName3);
                break;
            case R.id.pie3_day:
                desktopDBYBQueryPresenter.request(3, deptName3);
                break;
            case R.id.pie4_all:
                desktopDBYBQueryPresenter.request(0, deptName4);
                break;
            case R.id.pie4_year:
                desktopDBYBQueryPresenter.request(1, deptName4);
                break;
            case R.id.pie4_month:
                desktopDBYBQueryPresenter.request(2, deptName4);
                break;
            case R.id.pie4_day:
                desktopDBYBQueryPresenter.request(3, deptName4);
                break;
            case R.id.pie5_all:
                desktopDBYBQueryPresenter.request(0, deptName5);
                break;
            case R.id.pie5_year:
                desktopDBYBQueryPresenter.request(1, deptName5);
                break;
            case R.id.pie5_month:
                desktopDBYBQueryPresenter.request(2, deptName5);
                break;
            case R.id.pie5_day:
                desktopDBYBQueryPresenter.request(3, deptName5);
                break;
            case R.id.pie6_all:
                desktopDBYBQueryPresenter.request(0, deptName6);
                break;
            case R.id.pie6_year:
                desktopDBYBQueryPresenter.request(1, deptName6);
                break;
            case R.id.pie6_month:
                desktopDBYBQueryPresenter.request(2, deptName6);
                break;
            case R.id.pie6_day:
                desktopDBYBQueryPresenter.request(3, deptName6);
                break;

        }
    }


    /**
     * Handles the one overall reply: fills the summary views, draws all six charts and stores the
     * department names.
     */
    private class DeskGetAllCall implements DataCall<Result<DeskGetAllBean>> {

        @Override
        public void success(Result<DeskGetAllBean> data) {
            // getTj carries the same eight figures that DesktopQyCall passes to refreshTopSum, in
            // the same order.
            DeskGetAllBean bean = data.getData();
            refreshTopSum(bean.getTj().getEnterprisesNumber(),
                    bean.getTj().getEnterprisesNumberCert(),
                    bean.getTj().getProjectNumber(),
                    bean.getTj().getProjectNumberEffective(),
                    bean.getTj().getPlanNumber(),
                    bean.getTj().getPlanNumberCompleted(),
                    bean.getTj().getCertNumber(),
                    bean.getTj().getCertNumberEffective());
            // Department N of the reply always goes to chart N, the same pairing the pie buttons
            // and DesktopDBYBCall rely on.
            setPieChartData(bean.getDepartment1().getQydbcount(),
                    bean.getDepartment1().getQyybcount(),
                    bean.getDepartment1().getDeptName());
            //二号饼状图
            setPie2ChartData(bean.getDepartment2().getQydbcount(),
                    bean.getDepartment2().getQyybcount(),
                    bean.getDepartment2().getDeptName());
            //三号饼状图
            setPie3ChartData(bean.getDepartment3().getQydbcount(),
                    bean.getDepartment3().getQyybcount(),
                    bean.getDepartment3().getDeptName());
            //四号饼状图
            setPie4ChartData(bean.getDepartment4().getQydbcount(),
                    bean.getDepartment4().getQyybcount(),
                    bean.getDepartment4().getDeptName());
            //五号饼状图
            setPie5ChartData(bean.getDepartment5().getQydbcount(),
                    bean.getDepartment5().getQyybcount(),
                    bean.getDepartment5().getDeptName());
            //六号饼状图
            setPie6ChartData(bean.getDepartment6().getQydbcount(),
                    bean.getDepartment6().getQyybcount(),
                    bean.getDepartment6().getDeptName());
            // The names are stored in chart order. Each pie button sends its chart's name, and
            // DesktopDBYBCall uses the same list to route replies, so this order must match the
            // drawing order above.
            deptName1 = bean.getDepartment1().getDeptName();
            deptName2 = bean.getDepartment2().getDeptName();
            deptName3 = bean.getDepartment3().getDeptName();
            deptName4 = bean.getDepartment4().getDeptName();
            deptName5 = bean.getDepartment5().getDeptName();
            deptName6 = bean.getDepartment6().getDeptName();
        }

        /**
         * A failure leaves the equal-slice charts and null names, so later pie taps send null
         * names.
         */
        @Override
        public void fail(ApiException e) {

        }
    }

    /**
     * Redraws only the summary views for the chosen period; the six charts keep whatever they
     * showed.
     */
    private class DesktopQyCall implements DataCall<Result<DesktopQyCountBean>> {

        @Override
        public void success(Result<DesktopQyCountBean> data) {
            DesktopQyCountBean bean = data.getData();
            refreshTopSum(bean.getEnterprisesNumber(),
                    bean.getEnterprisesNumberCert(),
                    bean.getProjectNumber(),
                    bean.getProjectNumberEffective(),
                    bean.getPlanNumber(),
                    bean.getPlanNumberCompleted(),
                    bean.getCertNumber(),
                    bean.getCertNumberEffective());
        }

        /**
         * A failure keeps the previous summary figures on screen.
         */
        @Override
        public void fail(ApiException e) {

        }
    }

    /**
     * 刷新顶部数据
     */
    private void refreshTopSum(String enterprisesNumber,
                               String enterprisesNumberCert,
                               String projectNumber,
                               String projectNumberEffective,
                               String planNumber,
                               String planNumberCompleted,
                               String certNumber,
                               String certNumberEffective) {
        // Values are joined as given; a null figure shows as the text null.
        txCompanySum.setText("申请企业: " + enterprisesNumber);
        txCompanyOver.setText("已发证企业:" + enterprisesNumberCert);
        //项目
        txProjectSum.setText("总数:" + projectNumber);
        txProjectValid.setText("有效数量:" + projectNumberEffective);
        //培训
        txPlanSum.setText("总数:" + planNumber);
        txProjectOver.setText("已完成数量: " + planNumberCompleted);
        //证书
        txCerSum.setText("总数: " + certNumber);
        txCerValid.setText("有效数量: " + certNumberEffective);
    }

    /**
     * Handles period queries from the pie buttons and redraws only the chart of the department that
     * the reply names.
     */
    private class DesktopDBYBCall implements DataCall<Result<DesktopDBYBQueryBean>> {

        @Override
        public void success(Result<DesktopDBYBQueryBean> data) {
            DesktopDBYBQueryBean bean = data.getData();
            // The reply's deptName picks the chart (1 is mPieChart, 2 to 6 are picChart and
            // picChart3 to picChart6), so replies to taps on two pies each reach their own chart
            // whatever their order. A name that is none of the six draws nothing.
            switch (Arrays.asList(deptName1, deptName2, deptName3, deptName4, deptName5, deptName6).indexOf(bean.getDeptName()) + 1) {
                // indexOf compares with equals and returns the first match. If two departments
                // share a name, replies always reach the lower-numbered chart. A null reply name
                // matches the first null field, so before the names are stored it lands on chart
                // 1.
                case 1:
                    // The reply's own name is passed again as the data-set label, so the chart
                    // keeps showing its department name.
                    setPieChartData(bean.getQydbcount(),
                            bean.getQyybcount(),
                            bean.getDeptName());
                    break;
                case 2:
                    setPie2ChartData(bean.getQydbcount(),
                            bean.getQyybcount(),
                            bean.getDeptName());
                    break;
                case 3:
                    setPie3ChartData(bean.getQydbcount(),
                            bean.getQyybcount(),
                            bean.getDeptName());
                    break;
                case 4:
                    setPie4ChartData(bean.getQydbcount(),
                            bean.getQyybcount(),
                            bean.getDeptName());
                    break;
                case 5:
                    setPie5ChartData(bean.getQydbcount(),
                            bean.getQyybcount(),
                            bean.getDeptName());
                    break;
                case 6:
                    setPie6ChartData(bean.getQydbcount(),
                            bean.getQyybcount(),
                            bean.getDeptName());
                    break;
            }
        }

        /**
         * A failure leaves the tapped chart as it was.
         */
        @Override
        public void fail(ApiException e) {

        }
    }
}
