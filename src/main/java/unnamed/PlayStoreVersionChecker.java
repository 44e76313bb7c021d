/*
 * Decides whether the installed Play Store package is recent enough for Install Referrer by
 * reading its version code through the package manager. Any failure, whether getting the package
 * manager or the package info, is logged at debug level and reported as not compatible. Callers
 * therefore only see true when the version check itself passed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

public final class PlayStoreVersionChecker {
	/**
	 * Registry taken from the service at construction; it supplies both the context and the
	 * loggers.
	 */
	final ServiceRegistry component;

	public PlayStoreVersionChecker(final AppMeasurementService component) {
		this.component = component.registry;
	}

	final boolean isPlayStoreCompatible() {
		try {
			ServiceRegistry loggers = this.component;
			Context context = loggers.context;
			PackageManagerWrapper packageManagerWrapper = Wrappers.packageManager(context);
			if (packageManagerWrapper == null) {
				ServiceRegistry.requireInitialized(loggers.loggers);
				ErrorLogger2 error = loggers.loggers.debug;
				error.owner.write(error.priority, error.logToService, error.logToLocal, "Failed to get PackageManager for Install Referrer Play Store compatibility check", null, null, null);
				return false;
			}
			PackageInfo packageInfo = packageManagerWrapper.getPackageInfo("com.android.vending", 128);
			int versionCode = packageInfo.versionCode;
			if (versionCode >= 80837300) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			ServiceRegistry.requireInitialized(component.loggers);
			ErrorLogger2 error = component.loggers.debug;
			error.owner.write(error.priority, error.logToService, error.logToLocal, "Failed to retrieve Play Store version for Install Referrer", e, null, null);
			return false;
		}
	}
}
