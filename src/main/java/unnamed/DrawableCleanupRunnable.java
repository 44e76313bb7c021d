/*
 * Stops the drawable if it is Animatable, then clears its callback, so a drawable being dropped no
 * longer animates or invalidates its former owner.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/** Stops an animatable drawable and clears its callback. */
public final class DrawableCleanupRunnable implements Runnable {
  public final Drawable drawable;

  public DrawableCleanupRunnable(Drawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    Drawable drawable = this.drawable;
    if (drawable instanceof Animatable) {
      ((Animatable) drawable).stop();
    }
    drawable.setCallback(null);
  }
}
