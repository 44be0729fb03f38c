/*
 * Describes one change to a view matrix as an immutable value built through a small builder.
 * Factory.build creates a mutable PointState, lets the caller's function set fields on it, then
 * copies those fields into the MatrixUpdate constructor. The constructor accepts at most one of an
 * Animator pan or a ScaledPan, throwing IllegalStateException if both are present, and records in
 * hasTransform whether either was given. A NaN scale marks that no scale change was requested.
 */
package app.matrix.update;

import app.Animator;
import app.ScaledPan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MatrixUpdate
{
  public final float scale;
  public final boolean keepAspect;

  /**
   * True exactly when pan or scaledPan is non-null; since both together are rejected, at most one
   * of them backs this flag.
   */
  public final boolean hasTransform;

  public final boolean animate;
  public final Animator pan;
  public final ScaledPan scaledPan;
  public final boolean animatePan;
  public final boolean instant;
  public final boolean recenter;
  public final Float pivotX;
  public final Float pivotY;

  public MatrixUpdate(
    float scale,
    boolean animate,
    boolean animatePan,
    final Animator pan,
    final ScaledPan scaledPan,
    final boolean instant,
    final boolean recenter,
    final Float pivotX,
    final Float pivotY,
    final boolean keepAspect,
    final DefaultConstructorMarker defaultMarker)
  {
    this.scale = scale;
    this.animate = animate;
    this.animatePan = animatePan;
    this.pan = pan;
    this.scaledPan = scaledPan;
    this.instant = instant;
    this.recenter = recenter;
    this.pivotX = pivotX;
    this.pivotY = pivotY;
    this.keepAspect = keepAspect;
    // Runs after every field is assigned, so a PointState whose pan fields were both written
    // directly fails here instead of yielding an ambiguous update.
    if (this.pan != null && this.scaledPan != null) {
      throw new IllegalStateException("Can only use either pan or scaledPan");
    }
    this.hasTransform = this.pan != null || this.scaledPan != null;
  }

  /**
   * NaN is the sentinel for no scale, and Float.isNaN is needed because NaN never equals itself;
   * any real value, even 0, counts. A PointState never given setScale keeps NaN and returns false.
   */
  public final boolean hasScale() {
    if (!Float.isNaN(scale)) {
      return true;
    }
    return false;
  }

  /**
   * Shared instance; the marker argument passed to its constructor is ignored.
   */
  public static final Factory factory = new Factory(null);

  public static final String TAG;

  static {
    TAG = MatrixUpdate.class.getSimpleName();
  }

  public static final class Factory
  {

    /**
     * The builder runs once on a fresh PointState, so anything it leaves unset keeps its default:
     * NaN scale, null pans and pivots, false flags and keepAspect true.
     */
    public final MatrixUpdate build(final Function1<? super PointState, Unit> builder) {
      final PointState pointState = new PointState();
      builder.invoke(pointState);
      return new MatrixUpdate(
        pointState.scaleValue,
        pointState.animateScaleSet,
        pointState.animatePanSet,
        pointState.panValue,
        pointState.scaledPanValue,
        pointState.instantPan,
        pointState.instantScale,
        pointState.pivotXValue,
        pointState.pivotYValue,
        pointState.keepAspectValue,
        null);
    }

    public Factory(final DefaultConstructorMarker defaultMarker) {
    }
  }

  public static final class PointState
  {
    public float scaleValue = Float.NaN;
    public boolean animateScaleSet;
    public boolean animatePanSet;
    public Animator panValue;
    public ScaledPan scaledPanValue;
    public Float pivotXValue;
    public Float pivotYValue;
    public boolean instantPan;
    public boolean instantScale;
    /**
     * Defaults to true, so updates keep the aspect ratio unless a builder writes false.
     */
    public boolean keepAspectValue = true;

    /**
     * Clears the scaled pan so a builder that calls setScaledPan and then setPan still passes the
     * constructor's either-or check.
     */
    public final void setPan(final Animator pan, final boolean instant) {
      scaledPanValue = null;
      panValue = pan;
      instantPan = false;
      instantScale = instant;
    }

    /**
     * Mirror of setPan: nulls the Animator pan so only the scaled pan reaches the update.
     */
    public final void setScaledPan(final ScaledPan scaledPan, final boolean instant) {
      scaledPanValue = scaledPan;
      panValue = null;
      instantPan = false;
      instantScale = instant;
    }

    public final void setScale(final float scale, final boolean animate) {
      scaleValue = scale;
      animateScaleSet = false;
      animatePanSet = animate;
    }

    public PointState() {
    }
  }
}
