/*
 * Defines a static int constant set to zero; loading the class also constructs two
 * PathInterpolator curves.
 */
package unnamed;

import android.view.animation.PathInterpolator;

public final class AnimationConstants
{
  public static final int DEFAULT_VALUE;
  
  static
  {
    DEFAULT_VALUE = 0;
    new PathInterpolator(0.05F, 0.0F, 0.0F, 1.0F);
    new PathInterpolator(1.0F, 0.0F, 0.0F, 0.05F);
  }
}
