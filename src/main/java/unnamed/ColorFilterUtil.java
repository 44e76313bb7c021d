/*
 * Builds a color filter for the given color: BlendModeColorFilter on API 29 and above,
 * PorterDuffColorFilter below, each with the SRC_IN mode (androidx core's BlendModeUtils lookups of
 * BlendModeCompat 6, the shrunk enum number of SRC_IN: its ordinal plus one).
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class ColorFilterUtil {

	public static ColorFilter createColorFilter(int color) {
		if (Build.VERSION.SDK_INT >= 29) {
			Object blendMode = BlendMode.SRC_IN;
			if (blendMode != null) {
				return new BlendModeColorFilter(color, (BlendMode) blendMode);
			}
		} else {
			PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
			if (mode != null) {
				return new PorterDuffColorFilter(color, mode);
			}
		}
		return null;
	}
}
