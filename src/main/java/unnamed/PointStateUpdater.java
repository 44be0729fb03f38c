/*
 * Applies a scale to a PointState receiver, then either a pivot from a PointF or a pan from an
 * Animator, depending on the mode given at construction; each case clears keepAspectValue.
 */
package unnamed;

import android.graphics.PointF;

import app.Animator;
import app.matrix.update.MatrixUpdate.PointState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PointStateUpdater extends Lambda<Unit> implements Function1<PointState, Unit> {
    public final int mode;
    public final float value;
    /**
     * Cast by mode in invoke, so a source of the wrong type throws ClassCastException.
     */
    public final Object source;

    // Mode 0 applies a PointF source, mode 1 an Animator source.
    @Override
    public final Unit invoke(PointState receiver) {
        switch (this.mode) {
            case 0:
                receiver.setScale(this.value, true);
                Float x = ((PointF) this.source).x;
                Float y = ((PointF) this.source).y;
                receiver.pivotXValue = x;
                receiver.pivotYValue = y;
                // Only mode 0 sets instantScale.
                receiver.instantScale = true;
                // Both branches clear keepAspect after updating it.
                receiver.keepAspectValue = false;
                return Unit.INSTANCE;
            case 1:
                receiver.setScale(this.value, true);
                receiver.setPan((Animator) this.source, true);
                receiver.keepAspectValue = false;
                return Unit.INSTANCE;
        }
        // Any mode other than 0 or 1 throws NullPointerException here.
        throw null;
    }

    public PointStateUpdater(int mode, float value, Object source) {
        // Arity 1 matches invoke's single PointState argument.
        super(1);
        this.mode = mode;
        this.value = value;
        this.source = source;
    }
}
