/*
 * Checks how MatrixUpdate values come out. MatrixUpdate.factory.build runs a PointStateUpdater or
 * a lambda against a builder, and the result carries the scale, pivot, pan and flag fields
 * asserted here. The constructor refuses an update that carries both a pan and a scaledPan.
 * Through the builder the later pan call replaces the earlier one, so that check is never reached.
 */
package app.matrix.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import app.Animator;
import app.ScaledPan;
import unnamed.PointStateUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatrixUpdateTest {

    @Test
    public void pointStateUpdaterBuildsAnUpdate() {
        Animator pan = new Animator();
        // PointStateUpdater(1, 2f, pan) gives scale 2, the same Animator as pan, and no scaledPan;
        // it sets hasTransform and recenter and leaves keepAspect off.
        MatrixUpdate panned = MatrixUpdate.factory.build(new PointStateUpdater(1, 2f, pan));
        assertEquals(2f, panned.scale, 0f);
        assertSame(pan, panned.pan);
        assertNull(panned.scaledPan);
        assertTrue(panned.hasTransform && panned.hasScale() && panned.recenter);
        assertFalse(panned.keepAspect);

        // With scale 0f and a PointF, hasScale is still true and the point becomes the pivot (3,
        // 4), but there is no transform.
        MatrixUpdate pivoted = MatrixUpdate.factory.build(new PointStateUpdater(0, 0f, new PointF(3f, 4f)));
        assertTrue(pivoted.hasScale());
        assertFalse(pivoted.hasTransform);
        assertEquals(3f, pivoted.pivotX, 0f);
        assertEquals(4f, pivoted.pivotY, 0f);
        // An empty builder leaves keepAspect on and sets no scale.
        assertTrue(MatrixUpdate.factory.build(s -> kotlin.Unit.INSTANCE).keepAspect);
        assertFalse(MatrixUpdate.factory.build(s -> kotlin.Unit.INSTANCE).hasScale());
    }

    @Test
    public void eitherPanOrScaledPan() {
        try {
            // An Animator pan and a ScaledPan passed together to the constructor trip its
            // IllegalStateException.
            new MatrixUpdate(1f, false, false, new Animator(), new ScaledPan(), false, false, null, null, true, null);
            throw new AssertionError("both pans were accepted");
        } catch (IllegalStateException expected) {
            assertEquals("Can only use either pan or scaledPan", expected.getMessage());
        }
        // through the builder the last pan set wins
        MatrixUpdate update = MatrixUpdate.factory.build(s -> {
            // setPan after setScaledPan clears scaledPan, so build does not throw.
            s.setScaledPan(new ScaledPan(), false);
            s.setPan(new Animator(), false);
            return kotlin.Unit.INSTANCE;
        });
        assertNull(update.scaledPan);
        assertTrue(update.hasTransform);
    }
}
