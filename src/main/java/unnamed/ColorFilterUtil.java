/*
 * Builds a color filter for the given color: BlendModeColorFilter on API 29 and above,
 * PorterDuffColorFilter below, each using the mode its lookup returns for 6, or null when that
 * lookup yields null.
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
			Object blendMode = aqr.a(6);
			if (blendMode != null) {
				return new BlendModeColorFilter(color, (BlendMode) blendMode);
			}
		} else {
			PorterDuff.Mode mode = aqs.a(6);
			if (mode != null) {
				return new PorterDuffColorFilter(color, mode);
			}
		}
		return null;
	}
}
