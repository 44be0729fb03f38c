/*
 * Clips a RelativeLayout, its background and its children, to a rounded rectangle or circle inside
 * the padding, can draw a stroke along that outline, and drops touches outside it. The constructor
 * reads radii, stroke and the circle flag from XML attributes; onSizeChanged turns them into
 * bounds, clipPath and clipRegion, which the draw and touch methods read. Until the first size
 * change clipPath is empty and bounds is null, and roundAsCircle and the radii are read only in
 * onSizeChanged.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.photoeditor.res.Styleable;

public class RoundedRelativeLayout extends RelativeLayout {
    /**
     * Four x/y radius pairs in the order top-left, top-right, bottom-right, bottom-left, as
     * addRoundRect expects; each corner uses its radius for both x and y.
     */
    public float[] cornerRadii = new float[8];
    public RectF bounds;
    public Paint paint;
    public Path clipPath;
    public Region clipRegion;
    public boolean roundAsCircle = false;

    public int strokeColor;
    public int strokeWidth;
    public int circleOffset = 10; // offset of the extra path points in round-as-circle mode

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.image_RCRelativeLayout);

        roundAsCircle = typedArray.getBoolean(Styleable.image_RCRelativeLayout_image_round_as_circle, false);

        strokeColor = typedArray.getColor(Styleable.image_RCRelativeLayout_image_stroke_color_rc, Color.WHITE);
        strokeWidth = typedArray.getDimensionPixelSize(Styleable.image_RCRelativeLayout_image_stroke_width, 0);

        int defaultRadius = typedArray.getDimensionPixelSize(Styleable.image_RCRelativeLayout_image_round_corner, 0);
        // Each corner falls back to the shared image_round_corner size, which itself falls back to
        // 0.
        int topLeftRadius = typedArray.getDimensionPixelSize(Styleable.image_RCRelativeLayout_image_round_corner_top_left, defaultRadius);
        int topRightRadius = typedArray.getDimensionPixelSize(Styleable.image_RCRelativeLayout_image_round_corner_top_right, defaultRadius);
        int bottomLeftRadius = typedArray.getDimensionPixelSize(Styleable.image_RCRelativeLayout_image_round_corner_bottom_left, defaultRadius);
        int bottomRightRadius = typedArray.getDimensionPixelSize(Styleable.image_RCRelativeLayout_image_round_corner_bottom_right, defaultRadius);

        typedArray.recycle();

        cornerRadii[0] = topLeftRadius;
        cornerRadii[1] = topLeftRadius;

        cornerRadii[2] = topRightRadius;
        cornerRadii[3] = topRightRadius;

        cornerRadii[4] = bottomRightRadius;
        cornerRadii[5] = bottomRightRadius;

        cornerRadii[6] = bottomLeftRadius;
        cornerRadii[7] = bottomLeftRadius;

        clipPath = new Path();
        clipRegion = new Region();

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn into an offscreen layer so the PorterDuff passes below change only
        // the layer, not what is under the view.
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);

        if (strokeWidth > 0) {
            // DST_OUT first erases a band along the path, then SRC_OVER paints the stroke color
            // into it; with strokeWidth 4 the band is 8 px wide, centered on the path.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE); // The color does not matter here
            paint.setStrokeWidth(strokeWidth * 2); // The stroke width is multiplied by 2 because half of it will be erased when the path is clipped.
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);
        }

        // DST_IN keeps only layer pixels inside the filled path, cutting off the corners and the
        // outer half of the stroke, so a strokeWidth of 4 leaves a 4 px border.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setColor(Color.WHITE); // The color does not matter here
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(clipPath, paint);
        canvas.restore();
    }

    /**
     * The same Paint has its color, style and mode reset on every dispatchDraw, so a caller's
     * changes to them are overwritten by the next draw.
     */
    public Paint getPaint() {
        return paint;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch points are truncated to whole pixels before the region test; a point outside the
        // shape returns false, so neither this layout nor its children handle it.
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (clipRegion.contains(x, y)) {
            return super.dispatchTouchEvent(event);
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Clipping here also covers the background that View.draw paints before the children.
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restore();
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        this.roundAsCircle = roundAsCircle;
        invalidate();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(0, 0, w, h);

        RectF rect = new RectF();
        rect.left = getPaddingLeft();
        rect.top = getPaddingTop();
        rect.right = w - getPaddingRight();
        rect.bottom = h - getPaddingBottom();

        clipPath.reset();

        if (roundAsCircle) {
            // The radius is half the shorter side of the padded rect, while the center is the
            // middle of the whole view; for a 200 by 100 view with no padding, radius is 50 at
            // (100, 50).
            float radius = (rect.width() >= rect.height() ? rect.height() : rect.width()) / 2;
            PointF centerPoint = new PointF(w / 2, h / 2);
            clipPath.addCircle(centerPoint.x, centerPoint.y, radius, Path.Direction.CW);
            clipPath.moveTo(-circleOffset, -circleOffset);
            clipPath.moveTo(w + circleOffset, h + circleOffset);
        } else {
            clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        }

        // clipRegion is the path limited to the padded rect with int edges, and is what
        // dispatchTouchEvent tests.
        Region clip = new Region((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        clipRegion.setPath(clipPath, clip);
    }
}
