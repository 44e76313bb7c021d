/*
 * Resolves theme colors for the disabled state and checks that a context carries an AppCompat
 * theme. resolveColor reads an attribute as a color state list. When that list is not stateful, it
 * derives a disabled color from the plain color and the theme's disabledAlpha.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;

public final class ThemeUtils {
  /**
   * One TypedValue per thread, reused across calls to avoid allocating one each time.
   */
  private static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<TypedValue>();

  static final int[] stateDisabled = {-android.R.attr.state_enabled};

  static final int[] stateFocused = {android.R.attr.state_focused};

  static final int[] statePressed = {android.R.attr.state_pressed};

  static final int[] stateChecked = {android.R.attr.state_checked};

  static final int[] stateEmpty = {};

  /**
   * Single-slot attribute array reused by resolveColor; it is refilled with the attribute before
   * each obtainStyledAttributes call.
   */
  public static final int[] attrBuffer = new int[1];

  public static int resolveColor(Context context, int attr) {
    int[] attrs = attrBuffer;
    attrs[0] = attr;
    final TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, (AttributeSet) null, attrs);
    ColorStateList raw;
    try {
      raw = a.getColorStateList(0);
    } finally {
      // Recycled in finally so the typed array is released even if reading fails.
      a.recycle();
    }
    // A stateful list supplies its own disabled color; otherwise the theme's
    // disabledAlpha is applied to the plain color.
    if (raw != null && raw.isStateful()) {
      return raw.getColorForState(stateDisabled, raw.getDefaultColor());
    }
    TypedValue value = tempValue.get();
    if (value == null) {
      value = new TypedValue();
      tempValue.set(value);
    }
    context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
    final float disabledAlpha = value.getFloat();
    attrs[0] = attr;
    final TintTypedArray b = TintTypedArray.obtainStyledAttributes(context, (AttributeSet) null, attrs);
    int color;
    try {
      color = b.getColor(0, 0);
    } finally {
      b.recycle();
    }
    // Scales the color's alpha by disabledAlpha. For example, an opaque color (alpha 255) with
    // disabledAlpha 0.5 gets alpha round(127.5) = 128.
    return ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * disabledAlpha));
  }

  public static void checkAppCompatTheme(View v, Context context) {
    TypedArray a = context.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
    try {
      // A theme without windowActionBar is taken as not being AppCompat; the method only logs and
      // does not throw.
      if (!a.hasValue(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar)) {
        Log.e("ThemeUtils", "View "
            + v.getClass() + " is an AppCompat widget that can only be used with a "
            + "Theme.AppCompat theme (or descendant).");
      }
    } finally {
      a.recycle();
    }
  }
}
