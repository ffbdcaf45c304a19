// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here: called
// members only, written from FiveElementsActivity's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * A pie chart view: one slice per entry of the data set, in the set's colours, starting at the
 * rotation angle (270 is the top) and running clockwise, around a hole of half the radius. A tap
 * highlights the slice under it (drawn larger). The app switches off rotation, values, entry
 * labels, centre text, markers, description and legend, so this stand-in draws none of them and
 * those setters do nothing.
 */
public class PieChart extends View {

    static final float HOLE_RADIUS_PERCENT = 0.5f;
    static final float HIGHLIGHT_SHIFT_PERCENT = 0.06f;

    private PieData data = null;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean highlightPerTap = true;
    private float rotationAngle = 270f;
    private int holeColor = Color.WHITE;
    private int highlighted = -1;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float centerX, centerY, radius;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void setUsePercentValues(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setDrawSliceText(boolean enabled) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setDrawMarkers(boolean enabled) {
    }

    public void setRotationEnabled(boolean enabled) {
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

    /**
     * The pie fills the view, leaving room for a highlighted slice.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        centerX = w / 2f;
        centerY = h / 2f;
        radius = Math.min(centerX, centerY) / (1f + HIGHLIGHT_SHIFT_PERCENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || radius <= 0f) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);
        if (total <= 0f) return;

        float start = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(entries.get(i).getValue(), 0f) / total * 360f;
            float r = i == highlighted ? radius * (1f + HIGHLIGHT_SHIFT_PERCENT) : radius;
            oval.set(centerX - r, centerY - r, centerX + r, centerY + r);
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, slicePaint);
            start += sweep;
        }

        slicePaint.setColor(holeColor);
        canvas.drawCircle(centerX, centerY, radius * HOLE_RADIUS_PERCENT, slicePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                if (highlightPerTap) {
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

    /**
     * The slice under a point of the ring, or -1 for the hole and outside.
     */
    int sliceAt(float x, float y) {
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = total(entries);
        double distance = Math.hypot(x - centerX, y - centerY);
        if (total <= 0f || distance > radius || distance < radius * HOLE_RADIUS_PERCENT) return -1;
        float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        float offset = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (int i = 0; i < entries.size(); i++) {
            start += Math.max(entries.get(i).getValue(), 0f) / total * 360f;
            if (offset < start) return i;
        }
        return -1;
    }

    static float total(List<PieEntry> entries) {
        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.max(entry.getValue(), 0f);
        }
        return total;
    }
}
