// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: called
// members only, written from FiveElementsActivity's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

/**
 * A pie chart view: one slice per entry of the data set, in the set's colours, starting at the
 * rotation angle (270 is the top) and running clockwise, around a hole of half the radius. A tap
 * highlights the slice under it (drawn larger); a drag turns the pie when rotation is enabled.
 * Values (or percents), entry labels and the legend are drawn when switched on.
 */
public class PieChart extends View {

    static final float HOLE_RADIUS_PERCENT = 0.5f;
    static final float HIGHLIGHT_SHIFT_PERCENT = 0.06f;

    private PieData data = null;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean usePercentValues = false;
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private float rotationAngle = 270f;
    private int holeColor = Color.WHITE;
    private int highlighted = -1;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float touchStartAngle;
    private boolean turned;
    private float centerX, centerY, radius, legendHeight;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Values are drawn as percents of the whole instead of as given.
     */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /**
     * The older name of setDrawEntryLabels.
     */
    public void setDrawSliceText(boolean enabled) {
        setDrawEntryLabels(enabled);
    }

    /**
     * This stand-in is given no centre text, so there is nothing to switch.
     */
    public void setDrawCenterText(boolean enabled) {
    }

    /**
     * This stand-in is given no marker view, so there is nothing to switch.
     */
    public void setDrawMarkers(boolean enabled) {
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /**
     * Degrees clockwise from three o'clock where the first slice starts.
     */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);
        if (total <= 0f) return;

        measurePie();
        float cx = centerX, cy = centerY;
        if (radius <= 0f) return;

        float start = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(entries.get(i).getValue(), 0f) / total * 360f;
            float r = i == highlighted ? radius * (1f + HIGHLIGHT_SHIFT_PERCENT) : radius;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, slicePaint);
            start += sweep;
        }

        slicePaint.setColor(holeColor);
        canvas.drawCircle(cx, cy, radius * HOLE_RADIUS_PERCENT, slicePaint);

        if (data.isDrawValuesEnabled() || drawEntryLabels) {
            textPaint.setTextSize(sp(set.getValueTextSize()));
            float textRadius = radius * (1f + HOLE_RADIUS_PERCENT) / 2f;
            start = rotationAngle;
            for (PieEntry entry : entries) {
                float sweep = Math.max(entry.getValue(), 0f) / total * 360f;
                double mid = Math.toRadians(start + sweep / 2f);
                float x = cx + (float) Math.cos(mid) * textRadius;
                float y = cy + (float) Math.sin(mid) * textRadius;
                if (data.isDrawValuesEnabled()) {
                    textPaint.setColor(Color.BLACK);
                    canvas.drawText(valueText(entry.getValue(), total), x, y, textPaint);
                    y += textPaint.getTextSize();
                }
                if (drawEntryLabels && entry.getLabel() != null) {
                    textPaint.setColor(Color.WHITE);
                    canvas.drawText(entry.getLabel(), x, y, textPaint);
                }
                start += sweep;
            }
        }

        if (legend.isEnabled()) {
            drawLegend(canvas, set, getHeight() - legendHeight / 2f);
        }
    }

    void drawLegend(Canvas canvas, PieDataSet set, float centerY) {
        float box = sp(10);
        textPaint.setTextSize(sp(12));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float x = box;
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            slicePaint.setColor(set.getColor(i));
            canvas.drawRect(x, centerY - box / 2f, x + box, centerY + box / 2f, slicePaint);
            x += box * 1.5f;
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            canvas.drawText(label, x, centerY + textPaint.getTextSize() / 3f, textPaint);
            x += textPaint.measureText(label) + box * 1.5f;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    String valueText(float value, float total) {
        if (usePercentValues) {
            return String.format(Locale.US, "%.1f %%", value / total * 100f);
        }
        return String.format(Locale.US, "%.1f", value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) return super.onTouchEvent(event);
        float angle = angleAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartAngle = angle - rotationAngle;
                turned = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled) {
                    rotationAngle = angle - touchStartAngle;
                    turned = true;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!turned && highlightPerTap) {
                    int slice = sliceAt(event.getX(), event.getY());
                    highlighted = slice == highlighted ? -1 : slice;
                    invalidate();
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The slice under a point of the ring, or -1 for the hole and outside.
     */
    int sliceAt(float x, float y) {
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = total(entries);
        double distance = Math.hypot(x - centerX, y - centerY);
        if (total <= 0f || distance > radius || distance < radius * HOLE_RADIUS_PERCENT) return -1;
        float offset = ((angleAt(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (int i = 0; i < entries.size(); i++) {
            start += Math.max(entries.get(i).getValue(), 0f) / total * 360f;
            if (offset < start) return i;
        }
        return -1;
    }

    /**
     * Degrees clockwise from three o'clock of a point seen from the pie's centre.
     */
    float angleAt(float x, float y) {
        measurePie();
        return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
    }

    /**
     * The pie fills the view above the legend, leaving room for a highlighted slice.
     */
    void measurePie() {
        legendHeight = legend.isEnabled() ? sp(14) * 2 : 0f;
        centerX = getWidth() / 2f;
        centerY = (getHeight() - legendHeight) / 2f;
        radius = Math.min(centerX, centerY) / (1f + HIGHLIGHT_SHIFT_PERCENT);
    }

    static float total(List<PieEntry> entries) {
        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.max(entry.getValue(), 0f);
        }
        return total;
    }

    float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
