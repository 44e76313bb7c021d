/*
 * The shadow a paint unit paints under its content, sized to the unit's box and shown while the
 * unit is visible. Nothing in the tree makes one: the unit only places, shows and draws it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
  public boolean visible = true;

  /** Paints again after a change. */
  public final void invalidate() {
    invalidateSelf();
  }
}
