/*
 * Tells a paint unit's owner when its animation starts, repeats or ends, so that it paints and
 * reads the unit's state again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

public final class SourceCallback extends AnimatorListenerAdapter {
    private final AnimatedElementDrawable unit;

    public SourceCallback(AnimatedElementDrawable unit) {
        this.unit = unit;
    }

    private void changed() {
        PaintUnitOwner owner = unit.owner;
        if (owner != null) {
            owner.dN();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        changed();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        changed();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        changed();
    }
}
