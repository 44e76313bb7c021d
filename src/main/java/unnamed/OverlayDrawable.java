/*
 * A drawable a paint unit paints under its content, sized to the unit's box, that tells the unit's
 * owner when it changes. Nothing in the tree makes one: the unit only places and draws it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

public abstract class OverlayDrawable extends Drawable {
  public PaintUnitOwner owner;
}
