/*
 * setSrcBitmap copies the picture and builds coverBitmap, in which every cell holds its average
 * colour; setGridWidth rebuilds it at a new cell size. fit maps the picture onto the view, centred
 * and scaled, and keeps the inverse so touches land in picture pixels. Each touch step calls
 * paintAt, which copies cover colours for the brush's cells into touchBitmap or clears them there.
 * onDraw draws only touchBitmap, so unpainted areas stay transparent over the picture beneath.
 */
package com.bramerel.editor.picsart.photocut.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The mosaic layer over the picture (which the PhotoView under it shows, fitted the same way). The
 * picture is cut into square cells of the grid width (in dp); a finger paints the cells under it
 * (a brush of 3 x 3 cells) in each cell's average colour, or, in erase mode, takes them away.
 */
public class MosaicView extends View {
    /** The brush's side, in cells. */
    public static final int BRUSH_CELLS = 3;

    /**
     * Strokes are kept in picture coordinates, one Path per ACTION_DOWN. Painting and erasing go
     * to separate lists.
     */
    public final List<Path> touchPaths = new ArrayList<>();
    /**
     * Holds every point paintAt was called at, including the interpolated steps of a move.
     */
    public final List<PointF> touchPoints = new ArrayList<>();
    public final List<Path> erasePaths = new ArrayList<>();
    public final List<PointF> erasePoints = new ArrayList<>();
    /** A copy of the picture. */
    public Bitmap baseBitmap;
    /** The whole picture in cells of the grid width. */
    public Bitmap coverBitmap;
    /** The painted cells, clear elsewhere; null until the first stroke. */
    public Bitmap touchBitmap;
    public int imageWidth;
    public int imageHeight;
    public int gridWidth;
    public boolean erase;

    private final Matrix imageToView = new Matrix();
    private final Matrix viewToImage = new Matrix();
    private final Paint cellPaint = new Paint();
    private Path path;
    private float lastX;
    private float lastY;

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSrcBitmap(Bitmap src) {
        if (src == null) {
            return;
        }
        // The copy is ARGB_8888, so getPixels reads 32-bit colours whatever the source's config.
        baseBitmap = src.copy(Bitmap.Config.ARGB_8888, false);
        imageWidth = baseBitmap.getWidth();
        imageHeight = baseBitmap.getHeight();
        makeCover();
        fit();
    }

    public void setGridWidth(int gridWidth) {
        this.gridWidth = gridWidth;
        makeCover();
    }

    public void setErase(boolean erase) {
        this.erase = erase;
    }

    /** The cell's side in picture pixels. */
    public int cellSize() {
        // gridWidth is in dp: gridWidth 10 on a density-3 screen gives 30-pixel cells. The floor
        // of 1 keeps the loops in makeCover advancing.
        return Math.max(1, Math.round(gridWidth * getResources().getDisplayMetrics().density));
    }

    private void makeCover() {
        // With no picture, or a grid width of 0 or less, nothing is built and any earlier cover
        // stays.
        if (baseBitmap == null || gridWidth <= 0) {
            return;
        }
        int cell = cellSize();
        int w = imageWidth;
        int h = imageHeight;
        int[] pixels = new int[w * h];
        baseBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int top = 0; top < h; top += cell) {
            for (int left = 0; left < w; left += cell) {
                // Cells on the right and bottom edges are clipped. A 100-pixel-wide picture with
                // 30-pixel cells has cells starting at 0, 30, 60 and 90, and the last is 10 pixels
                // wide.
                int right = Math.min(left + cell, w);
                int bottom = Math.min(top + cell, h);
                long a = 0, r = 0, g = 0, b = 0;
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        int c = pixels[y * w + x];
                        // The unsigned shift takes the alpha byte without sign extension.
                        a += c >>> 24;
                        r += (c >> 16) & 0xFF;
                        g += (c >> 8) & 0xFF;
                        b += c & 0xFF;
                    }
                }
                // n is the clipped cell's pixel count. It is never 0, because right > left and
                // bottom > top.
                int n = (right - left) * (bottom - top);
                int color = Color.argb((int) (a / n), (int) (r / n), (int) (g / n), (int) (b / n));
                for (int y = top; y < bottom; y++) {
                    java.util.Arrays.fill(pixels, y * w + left, y * w + right, color);
                }
            }
        }
        // The old cover is recycled before it is replaced. touchBitmap is not rebuilt, so cells
        // already painted keep their old colours and size.
        if (coverBitmap != null) {
            coverBitmap.recycle();
        }
        coverBitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        fit();
    }

    private void fit() {
        if (baseBitmap != null && getWidth() > 0) {
            // CENTER scales uniformly and centres. A 2000 x 1000 picture in a 1000 x 1000 view is
            // scaled by 0.5 and placed 250 pixels down.
            imageToView.setRectToRect(new RectF(0, 0, imageWidth, imageHeight), new RectF(0, 0, getWidth(), getHeight()),
                    Matrix.ScaleToFit.CENTER);
            // The inverse maps touches back to picture pixels. It stays the identity until both a
            // picture and a laid-out size exist.
            imageToView.invert(viewToImage);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (touchBitmap != null) {
            canvas.drawBitmap(touchBitmap, imageToView, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no cover there is nothing to paint, and returning false declines the gesture.
        if (coverBitmap == null) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        viewToImage.mapPoints(point);
        float x = point[0];
        float y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(x, y);
                (erase ? erasePaths : touchPaths).add(path);
                paintAt(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no stroke in progress is ignored, for example one after an up or
                // cancel cleared path.
                if (path == null) {
                    break;
                }
                path.lineTo(x, y);
                // steps of half a cell, so that no cell on the way is skipped
                int steps = (int) Math.ceil(Math.hypot(x - lastX, y - lastY) / (cellSize() / 2f));
                // With 30-pixel cells, a 45-pixel move gives ceil(45 / 15) = 3 steps, at 15, 30
                // and 45. A move of zero length paints nothing.
                for (int i = 1; i <= steps; i++) {
                    paintAt(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps);
                }
                break;
            default:
                // Up, cancel and any other action end the stroke.
                path = null;
        }
        // The point is stored after every action, so the next move interpolates from here.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** Paints (or erases) the brush's cells around the picture point x, y. */
    private void paintAt(float x, float y) {
        (erase ? erasePoints : touchPoints).add(new PointF(x, y));
        if (touchBitmap == null) {
            touchBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(touchBitmap);
        // CLEAR makes drawRect wipe the cells to transparent; null restores normal drawing for
        // painting.
        cellPaint.setXfermode(erase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        int cell = cellSize();
        // The brush is centred on the touched cell. BRUSH_CELLS / 2 is 1, so a touch at x = 65
        // with 30-pixel cells falls in column 2, and the brush covers columns 1 to 3.
        int column = (int) Math.floor(x / cell) - BRUSH_CELLS / 2;
        int row = (int) Math.floor(y / cell) - BRUSH_CELLS / 2;
        for (int j = row; j < row + BRUSH_CELLS; j++) {
            for (int i = column; i < column + BRUSH_CELLS; i++) {
                int left = i * cell;
                int top = j * cell;
                // Cells left of or above the picture, or starting past its right or bottom edge,
                // are skipped.
                if (left < 0 || top < 0 || left >= imageWidth || top >= imageHeight) {
                    continue;
                }
                // Cover cells share the same grid and are each one colour, so the cell's top-left
                // pixel gives its colour.
                cellPaint.setColor(coverBitmap.getPixel(left, top));
                canvas.drawRect(left, top, Math.min(left + cell, imageWidth), Math.min(top + cell, imageHeight), cellPaint);
            }
        }
    }
}
