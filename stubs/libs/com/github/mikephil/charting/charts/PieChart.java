// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): PieChart, a plain View that draws its
// PieData in onDraw: slices in the data set's colours (first slice from the top, clockwise), each slice's value
// (through the data's formatter, as a percentage when setUsePercentValues(true)) with its entry label below,
// the hole, the legend and the description. It has no touch handling (the app turns rotation and tap
// highlighting off).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends View {

    private static final float LEGEND_FORM_SIZE = 8f;      // dp
    private static final float LEGEND_FORM_TO_TEXT = 5f;   // dp
    private static final float ENTRY_LABEL_TEXT_SIZE = 13f; // dp

    private PieData data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private boolean usePercentValues;
    private float extraLeft, extraTop, extraRight, extraBottom; // dp
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;             // percent of the pie's radius
    private float transparentCircleRadius = 55f; // percent of the pie's radius
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** The stand-in does not animate; the chart is simply drawn again. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /** Only matters when the pie can be spun, which this stand-in never allows. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    /**
     * Only stored and never read; in MPAndroidChart this flag lets a drag spin the pie, but this
     * stub handles no touches, so changing it changes nothing on screen.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /**
     * Only stored and never read; in MPAndroidChart a tap then highlights the slice under the
     * finger, which this stub never does whatever the flag says.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Nothing is ever highlighted here, so this only redraws. */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description desc) {
        description = desc;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data MPAndroidChart draws its no-data text in the middle of the chart, whereas
        // this stub returns here and leaves the view blank, legend and description included.
        if (data == null || data.getDataSet() == null) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        RectF content = new RectF(extraLeft * dp, extraTop * dp,
                getWidth() - extraRight * dp, getHeight() - extraBottom * dp);
        float legendWidth = drawLegend(canvas, content, dp);
        if (legendWidth > 0 && !legend.isDrawInsideEnabled()) {
            content.left += legendWidth + legend.getXOffset() * dp;
        }
        drawPie(canvas, content, dp);
        drawDescription(canvas, dp);
    }

    private void drawPie(Canvas canvas, RectF content, float dp) {
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) {
            total += e.getValue();
        }
        float radius = Math.min(content.width(), content.height()) / 2f;
        if (total <= 0f || radius <= 0f) {
            return;
        }
        float cx = content.centerX();
        float cy = content.centerY();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        paint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }

        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                paint.setColor(Color.WHITE);
                paint.setAlpha(100);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }

        // Value and entry label in the middle of each slice, as the library places them.
        float labelRadius = drawHole
                ? radius - (radius - radius * holeRadius / 100f) / 2f
                : radius - radius / 10f * 3.6f;
        Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(data.getValueTextSize() * dp);
        valuePaint.setColor(data.getValueTextColor());
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(ENTRY_LABEL_TEXT_SIZE * dp);
        labelPaint.setColor(Color.WHITE);
        float lineHeight = valuePaint.descent() - valuePaint.ascent() + 4f * dp;

        ValueFormatter formatter = data.getValueFormatter();
        angle = 270f;
        for (PieEntry e : entries) {
            float sweep = e.getValue() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + labelRadius * (float) Math.cos(mid);
            float y = cy + labelRadius * (float) Math.sin(mid);
            float y2 = y;
            if (data.isDrawValuesEnabled()) {
                float value = usePercentValues ? e.getValue() / total * 100f : e.getValue();
                String text = formatter != null ? formatter.getPieLabel(value, e) : String.valueOf(value);
                canvas.drawText(text, x, y, valuePaint);
                y2 += lineHeight;
            }
            if (e.getLabel() != null) {
                canvas.drawText(e.getLabel(), x, y2, labelPaint);
            }
            angle += sweep;
        }
    }

    /** Draws the legend at the top left, one entry a line; returns its width (0 when nothing is drawn). */
    private float drawLegend(Canvas canvas, RectF content, float dp) {
        if (!legend.isEnabled()) {
            return 0f;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(legend.getTextSize() * dp);
        textPaint.setColor(Color.BLACK);
        float formSize = LEGEND_FORM_SIZE * dp;
        float textX = content.left + legend.getXOffset() * dp + formSize + LEGEND_FORM_TO_TEXT * dp;
        float lineHeight = textPaint.descent() - textPaint.ascent() + legend.getYEntrySpace() * dp;
        float top = content.top + legend.getYOffset() * dp;
        float width = 0f;

        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            float formTop = top + (lineHeight - formSize) / 2f;
            paint.setColor(set.getColor(i));
            canvas.drawRect(textX - LEGEND_FORM_TO_TEXT * dp - formSize, formTop,
                    textX - LEGEND_FORM_TO_TEXT * dp, formTop + formSize, paint);
            canvas.drawText(label, textX, top - textPaint.ascent(), textPaint);
            width = Math.max(width, textPaint.measureText(label));
            top += lineHeight;
        }
        // The data set's label comes last, without a colour box.
        if (set.getLabel() != null && set.getLabel().length() > 0) {
            canvas.drawText(set.getLabel(), textX, top - textPaint.ascent(), textPaint);
            width = Math.max(width, textPaint.measureText(set.getLabel()));
        }
        return width == 0f ? 0f : formSize + LEGEND_FORM_TO_TEXT * dp + width;
    }

    private void drawDescription(Canvas canvas, float dp) {
        String text = description.getText();
        if (!description.isEnabled() || text == null || text.length() == 0) {
            return;
        }
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(description.getTextSize() * dp);
        textPaint.setColor(Color.BLACK);
        canvas.drawText(text, getWidth() - (extraRight + description.getXOffset()) * dp,
                getHeight() - (extraBottom + description.getYOffset()) * dp, textPaint);
    }
}
