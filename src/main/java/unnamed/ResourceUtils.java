/*
 * Static helpers that look up Android resources by name in a given package, returning null when
 * the resource is absent or unreadable.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUtils {
	public ResourceUtils() {
	}

	public static String getPackageNameForResources(Context context) {
		String	packageName;
		try {
			// Falls back to the app's own package name when the fixed resource id does not
			// resolve.
			packageName = context.getResources().getResourcePackageName(2132017479);
		} catch (Resources.NotFoundException e) {
			packageName = context.getPackageName();
		}
		return packageName;
	
	}

	public static final Boolean getForceDisableUpdates(Resources resources, String packageName) {
		int identifier = resources.getIdentifier("google_analytics_force_disable_updates", "bool", packageName);
		Boolean value = null;
		// getIdentifier returns 0 when no resource of that name and type exists, so null means
		// unset rather than false.
		if (identifier != 0) {
			try {
				value = resources.getBoolean(identifier);
			} catch (Resources.NotFoundException e) {
			}
		}

		return value;
	}

	public static final String getGoogleAppId(Resources resources, String packageName) {
		int identifier = resources.getIdentifier("google_app_id", "string", packageName);
		if (identifier != 0) {
			try {
				return resources.getString(identifier);
			} catch (Resources.NotFoundException e) {
			}
		}

		return null;
	}
}
