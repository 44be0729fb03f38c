package com.bramerel.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.layout.geometry.Area;
import app.layout.geometry.Line;
import app.layout.geometry.Orientation;
import app.layout.puzzle.PuzzleLayout;
import app.puzzle.core.PuzzlePiece;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one picture per area of a PuzzleLayout, each clipped to its area with the piece padding
 * and corner radius, with the lines between the areas. A touch selects a piece, which one finger
 * moves and two fingers zoom; a touch on an inner line drags it and resizes the areas beside it.
 */
public class PuzzleView extends View {
  /** The smallest part of the view an area keeps when a line is dragged. */
  private static final float MIN_AREA = 0.05f;

  public PuzzlePiece handlingPiece;
  public PuzzlePiece previousHandlingPiece;
  public PuzzlePiece replacePiece;
  public Line handlingLine;
  /** The pieces beside the line being dragged. */
  public final List<PuzzlePiece> needChangePieces = new ArrayList<>();

  private final List<PuzzlePiece> pieces = new ArrayList<>();
  private PuzzleLayout puzzleLayout;
  private boolean needDrawLine;
  private boolean needDrawOuterLine;
  private boolean touchEnable = true;
  private float piecePadding;
  private float pieceRadian;
  private OnPieceSelectedListener onPieceSelectedListener;

  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
  private final RectF rect = new RectF();
  private final Path path = new Path();
  private final float touchRange;
  private final int touchSlop;
  private float downX;
  private float downY;
  private float startDistance;
  private float midX;
  private float midY;
  private boolean moved;

  public interface OnPieceSelectedListener {
    /** piece is null (position -1) when the selection is cleared. */
    void onPieceSelected(PuzzlePiece piece, int position);
  }

  public PuzzleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    linePaint.setColor(Color.WHITE);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(3 * density);
    selectPaint.setColor(0xFF2196F3);
    selectPaint.setStyle(Paint.Style.STROKE);
    selectPaint.setStrokeWidth(2 * density);
    emptyPaint.setColor(0xFFDDDDDD);
    touchRange = 12 * density;
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  /** A new layout starts with no pieces and no selection. */
  public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
    this.puzzleLayout = puzzleLayout;
    pieces.clear();
    handlingPiece = null;
    previousHandlingPiece = null;
    replacePiece = null;
    handlingLine = null;
    needChangePieces.clear();
    invalidate();
  }

  public PuzzleLayout getPuzzleLayout() {
    return puzzleLayout;
  }

  /** Puts the picture into the next free area; null leaves that area empty. With no free area it is dropped. */
  public void addPiece(Bitmap bitmap) {
    if (puzzleLayout == null || pieces.size() >= puzzleLayout.getAreaCount()) {
      return;
    }
    pieces.add(new PuzzlePiece(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap)));
    updateAreas();
    invalidate();
  }

  public void setNeedDrawLine(boolean needDrawLine) {
    this.needDrawLine = needDrawLine;
    invalidate();
  }

  public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
    this.needDrawOuterLine = needDrawOuterLine;
    invalidate();
  }

  public void setTouchEnable(boolean touchEnable) {
    this.touchEnable = touchEnable;
  }

  public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
    this.onPieceSelectedListener = listener;
  }

  public void setPiecePadding(float padding) {
    this.piecePadding = padding;
    invalidate();
  }

  public float getPiecePadding() {
    return piecePadding;
  }

  public void setPieceRadian(float radian) {
    this.pieceRadian = radian;
    invalidate();
  }

  public float getPieceRadian() {
    return pieceRadian;
  }

  public void setLineColor(int color) {
    linePaint.setColor(color);
    invalidate();
  }

  /** Blurs the selected piece; level 0 shows it sharp. */
  public void setBlur(int level) {
    if (handlingPiece != null) {
      handlingPiece.blur = level;
      invalidate();
    }
  }

  public int getBlur() {
    return handlingPiece == null ? 0 : handlingPiece.blur;
  }

  /** Turns the selected piece by degrees about its area's centre. */
  public void rotate(float degrees) {
    if (handlingPiece != null) {
      handlingPiece.matrix.postRotate(degrees, handlingPiece.area.centerX(), handlingPiece.area.centerY());
      handlingPiece.record();
      invalidate();
    }
  }

  /** Scales the piece's picture to cover its area and centres it there. */
  public void fill(PuzzlePiece piece) {
    if (piece.drawable == null || piece.area.isEmpty()) {
      return;
    }
    float w = piece.drawable.getIntrinsicWidth();
    float h = piece.drawable.getIntrinsicHeight();
    float scale = Math.max(piece.area.width() / w, piece.area.height() / h);
    piece.matrix.setScale(scale, scale);
    piece.matrix.postTranslate(piece.area.centerX() - w * scale / 2, piece.area.centerY() - h * scale / 2);
    piece.record();
  }

  /** Gives each piece its area's rectangle; a piece whose area moved goes with it and still covers it. */
  private void updateAreas() {
    if (puzzleLayout == null) {
      return;
    }
    List<Area> areas = puzzleLayout.getAreas();
    for (int i = 0; i < pieces.size(); i++) {
      PuzzlePiece piece = pieces.get(i);
      areas.get(i).getRect(rect, getWidth(), getHeight());
      if (rect.equals(piece.area)) {
        continue;
      }
      boolean placed = !piece.area.isEmpty();
      float dx = rect.centerX() - piece.area.centerX();
      float dy = rect.centerY() - piece.area.centerY();
      piece.area.set(rect);
      if (!placed) {
        fill(piece);
      } else if (piece.drawable != null) {
        piece.matrix.postTranslate(dx, dy);
        rect.set(0, 0, piece.drawable.getIntrinsicWidth(), piece.drawable.getIntrinsicHeight());
        piece.matrix.mapRect(rect);
        float scale = Math.max(piece.area.width() / rect.width(), piece.area.height() / rect.height());
        if (scale > 1) {
          piece.matrix.postScale(scale, scale, piece.area.centerX(), piece.area.centerY());
        }
        piece.record();
      }
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    updateAreas();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (puzzleLayout == null) {
      return;
    }
    int width = getWidth();
    int height = getHeight();
    List<Area> areas = puzzleLayout.getAreas();
    // the last area first: pip windows lie over it
    for (int i = areas.size() - 1; i >= 0; i--) {
      if (i < pieces.size()) {
        drawPiece(canvas, pieces.get(i));
      } else {
        areas.get(i).getRect(rect, width, height);
        rect.inset(piecePadding, piecePadding);
        canvas.drawRoundRect(rect, pieceRadian, pieceRadian, emptyPaint);
      }
    }
    if (needDrawLine) {
      for (Line line : puzzleLayout.getLines()) {
        if (line.orientation == Orientation.HORIZONTAL) {
          float y = line.position * height;
          canvas.drawLine(line.start.position * width, y, line.end.position * width, y, linePaint);
        } else {
          float x = line.position * width;
          canvas.drawLine(x, line.start.position * height, x, line.end.position * height, linePaint);
        }
      }
    }
    if (needDrawOuterLine) {
      float half = linePaint.getStrokeWidth() / 2;
      canvas.drawRect(half, half, width - half, height - half, linePaint);
    }
    if (handlingPiece != null) {
      rect.set(handlingPiece.area);
      rect.inset(piecePadding, piecePadding);
      canvas.drawRoundRect(rect, pieceRadian, pieceRadian, selectPaint);
    }
  }

  private void drawPiece(Canvas canvas, PuzzlePiece piece) {
    if (piece.drawable == null) {
      return;
    }
    rect.set(piece.area);
    rect.inset(piecePadding, piecePadding);
    canvas.save();
    path.reset();
    path.addRoundRect(rect, pieceRadian, pieceRadian, Path.Direction.CW);
    canvas.clipPath(path);
    canvas.concat(piece.matrix);
    int w = piece.drawable.getIntrinsicWidth();
    int h = piece.drawable.getIntrinsicHeight();
    if (piece.blur > 0 && piece.drawable instanceof BitmapDrawable) {
      // a copy shrunk by the blur level, drawn back at full size with filtering
      if (piece.blurred == null || piece.blurredLevel != piece.blur) {
        Bitmap bitmap = ((BitmapDrawable) piece.drawable).getBitmap();
        int factor = piece.blur + 1;
        piece.blurred = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / factor),
            Math.max(1, bitmap.getHeight() / factor), true);
        piece.blurredLevel = piece.blur;
      }
      rect.set(0, 0, w, h);
      canvas.drawBitmap(piece.blurred, null, rect, bitmapPaint);
    } else {
      piece.drawable.setBounds(0, 0, w, h);
      piece.drawable.draw(canvas);
    }
    canvas.restore();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!touchEnable || puzzleLayout == null) {
      return false;
    }
    float x = event.getX();
    float y = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = x;
        downY = y;
        moved = false;
        previousHandlingPiece = handlingPiece;
        needChangePieces.clear();
        handlingLine = findLine(x, y);
        if (handlingLine != null) {
          List<Area> areas = puzzleLayout.getAreas();
          for (int i = 0; i < pieces.size(); i++) {
            if (areas.get(i).hasSide(handlingLine)) {
              needChangePieces.add(pieces.get(i));
            }
          }
        } else {
          handlingPiece = findPiece(x, y);
          if (handlingPiece != null) {
            handlingPiece.record();
          }
        }
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        if (handlingPiece != null && handlingLine == null && event.getPointerCount() == 2) {
          handlingPiece.record();
          startDistance = distance(event);
          midX = (event.getX(0) + event.getX(1)) / 2;
          midY = (event.getY(0) + event.getY(1)) / 2;
          moved = true;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        if (!moved && Math.hypot(x - downX, y - downY) < touchSlop) {
          break;
        }
        moved = true;
        if (handlingLine != null) {
          moveLine(handlingLine, x, y);
        } else if (handlingPiece != null) {
          handlingPiece.matrix.set(handlingPiece.recorded);
          if (event.getPointerCount() > 1 && startDistance > 0) {
            float scale = distance(event) / startDistance;
            handlingPiece.matrix.postScale(scale, scale, midX, midY);
          } else {
            handlingPiece.matrix.postTranslate(x - downX, y - downY);
          }
        }
        invalidate();
        break;
      case MotionEvent.ACTION_POINTER_UP:
        if (handlingPiece != null) {
          // go on moving with the finger that stays
          handlingPiece.record();
          int stays = event.getActionIndex() == 0 ? 1 : 0;
          downX = event.getX(stays);
          downY = event.getY(stays);
          startDistance = 0;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (handlingLine != null) {
          handlingLine = null;
          needChangePieces.clear();
        } else if (handlingPiece != null && (moved || handlingPiece != previousHandlingPiece)) {
          notifySelected(handlingPiece);
        } else {
          // a tap outside the pieces, or on the selected piece again, clears the selection
          handlingPiece = null;
          if (previousHandlingPiece != null) {
            notifySelected(null);
          }
        }
        invalidate();
        break;
      default:
        break;
    }
    return true;
  }

  private void notifySelected(PuzzlePiece piece) {
    if (onPieceSelectedListener != null) {
      onPieceSelectedListener.onPieceSelected(piece, piece == null ? -1 : pieces.indexOf(piece));
    }
  }

  private static float distance(MotionEvent event) {
    return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
  }

  private PuzzlePiece findPiece(float x, float y) {
    for (PuzzlePiece piece : pieces) {
      if (piece.area.contains(x, y)) {
        return piece;
      }
    }
    return null;
  }

  private Line findLine(float x, float y) {
    int width = getWidth();
    int height = getHeight();
    for (Line line : puzzleLayout.getLines()) {
      boolean horizontal = line.orientation == Orientation.HORIZONTAL;
      float across = horizontal ? y - line.position * height : x - line.position * width;
      float along = horizontal ? x / width : y / height;
      if (Math.abs(across) < touchRange && along >= line.start.position && along <= line.end.position) {
        return line;
      }
    }
    return null;
  }

  /** Moves the line to the finger, keeping every area beside it at least MIN_AREA wide. */
  private void moveLine(Line line, float x, float y) {
    boolean horizontal = line.orientation == Orientation.HORIZONTAL;
    float min = 0;
    float max = 1;
    for (Area area : puzzleLayout.getAreas()) {
      Line before = horizontal ? area.top : area.left;
      Line after = horizontal ? area.bottom : area.right;
      if (after == line) {
        min = Math.max(min, before.position);
      } else if (before == line) {
        max = Math.min(max, after.position);
      }
    }
    float position = horizontal ? y / getHeight() : x / getWidth();
    line.position = Math.max(min + MIN_AREA, Math.min(max - MIN_AREA, position));
    updateAreas();
  }
}
