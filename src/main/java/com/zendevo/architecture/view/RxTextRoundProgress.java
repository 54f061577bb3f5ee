/*
 * Draws a rounded progress bar with an optional label, entirely in onDraw, from a few fields and
 * three paints. The constructors set defaults, then read two attribute sets (the shared base set
 * and this view's own) over them. Each setter changes a field or a paint colour and calls
 * invalidate, so the next onDraw picks up the change. Nothing here changes the view's size, so no
 * setter asks for a new layout.
 */
package com.zendevo.architecture.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zendevo.architecture.R;

/**
 * A rounded bar: the track in the background colour and, inset by the padding, the progress part
 * (progress / max of the width) in the progress colour, growing from the left or, reversed, from
 * the right. An optional text (rcTextProgress) sits at the end of the progress part.
 */
public class RxTextRoundProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle is reused for both the track and the progress part, so onDraw allocates
     * nothing per frame.
     */
    private final RectF rect = new RectF();

    private float max = 100f;
    private float progress = 0f;
    private float radius;
    private float padding;
    private boolean reverse;
    private String text;
    private float textMargin;

    public RxTextRoundProgress(Context context) {
        this(context, null);
    }

    public RxTextRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RxTextRoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int trackColor = ContextCompat.getColor(context, R.color.basic_rcprogress_bg);
        int progressColor = ContextCompat.getColor(context, R.color.basic_rcprogressColor_home);
        int textColor = 0xFF333333;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, getResources().getDisplayMetrics());
        // The 30dp default is often more than half the bar's height; onDraw caps the corner at
        // height / 2, which gives fully round ends.
        radius = 30 * density;
        textMargin = 4 * density;

        // Both TypedArrays are recycled in finally blocks, so they are returned even when a lookup
        // throws.
        TypedArray base = context.obtainStyledAttributes(attrs, R.styleable.RxBaseRoundProgress);
        try {
            trackColor = base.getColor(R.styleable.RxBaseRoundProgress_rcBackgroundColor, trackColor);
            padding = base.getDimension(R.styleable.RxBaseRoundProgress_rcBackgroundPadding, 0f);
            max = base.getFloat(R.styleable.RxBaseRoundProgress_rcMax, max);
            progress = base.getFloat(R.styleable.RxBaseRoundProgress_rcProgress, progress);
            progressColor = base.getColor(R.styleable.RxBaseRoundProgress_rcProgressColor, progressColor);
            radius = base.getDimension(R.styleable.RxBaseRoundProgress_rcRadius, radius);
            reverse = base.getBoolean(R.styleable.RxBaseRoundProgress_rcReverse, false);
        } finally {
            base.recycle();
        }
        TypedArray own = context.obtainStyledAttributes(attrs, R.styleable.RxTextRoundProgress);
        try {
            // Null when the attribute is absent, and onDraw then draws no label.
            text = own.getString(R.styleable.RxTextRoundProgress_rcTextProgress);
            textColor = own.getColor(R.styleable.RxTextRoundProgress_rcTextProgressColor, textColor);
            textMargin = own.getDimension(R.styleable.RxTextRoundProgress_rcTextProgressMargin, textMargin);
            textSize = own.getDimension(R.styleable.RxTextRoundProgress_rcTextProgressSize, textSize);
        } finally {
            own.recycle();
        }
        trackPaint.setColor(trackColor);
        progressPaint.setColor(progressColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgressColor() {
        return progressPaint.getColor();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    /** The text drawn at the end of the progress part, such as "45%". */
    public void setTextProgress(String text) {
        this.text = text;
        invalidate();
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Capping at half the height keeps the two end arcs from overlapping; for example, a 90px
        // radius on a 20px bar gives a 10px corner.
        float corner = Math.min(radius, height / 2f);
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, corner, corner, trackPaint);

        // A max of 0 or less (no data on either side) draws the track alone.
        float ratio = max > 0 ? Math.max(0f, Math.min(1f, progress / max)) : 0f;
        // The progress part is inset by padding on all four sides. Example: width 200, padding 4,
        // progress 45, max 100 gives ratio 0.45, inner 192 and length 86.4, so the forward part
        // spans x 4 to 90.4. Progress above max fills the inner width; progress below zero draws
        // nothing.
        float inner = width - 2 * padding;
        float length = inner * ratio;
        if (length > 0) {
            // Shrinking the corner by the padding keeps the inner curve concentric with the
            // track's; a 10px corner with 4px padding gives 6px.
            float innerCorner = Math.max(0f, corner - padding);
            if (reverse) {
                rect.set(width - padding - length, padding, width - padding, height - padding);
            } else {
                rect.set(padding, padding, padding + length, height - padding);
            }
            canvas.drawRoundRect(rect, innerCorner, innerCorner, progressPaint);
        }

        if (text != null && !text.isEmpty()) {
            float textWidth = textPaint.measureText(text);
            // ascent is negative and descent positive, so subtracting their mean centres the
            // glyphs on the bar's middle line instead of resting them on it.
            float baseline = height / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
            // Inside the end of the progress part when it fits, else just past it on the track.
            float end = reverse ? width - padding - length : padding + length;
            float x;
            // Inside placement needs room for the text plus a margin on each side. With length
            // 86.4, a 24px label and a 4px margin, 86.4 >= 32, so the forward x is 90.4 - 4 - 24 =
            // 62.4. At zero progress a forward label starts at padding + margin.
            if (length >= textWidth + 2 * textMargin) {
                x = reverse ? end + textMargin : end - textMargin - textWidth;
            } else {
                // Outside the part, a reversed label sits left of the part's start and a forward
                // one sits right of its end.
                x = reverse ? end - textMargin - textWidth : end + textMargin;
            }
            canvas.drawText(text, x, baseline, textPaint);
        }
    }
}
