/*
 * Callable that looks up this app's own package info and passes the package name and versionCode
 * to VersionLoader. It returns the loaded result, or null when any step throws.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.Callable;

public final class VersionInfoLoader implements Callable {
    public final Context context;

    public VersionInfoLoader(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        LoadedVersion loadedVersion = null;
        try {
            // Flags 0 requests the basic PackageInfo with no extra sections.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String packageName = context.getPackageName();
            // The int versionCode becomes its decimal string, so 42 becomes "42".
            String versionCode = Integer.toString(packageInfo.versionCode);
            loadedVersion = new VersionLoader(context, packageName, versionCode).load();
        } catch (Throwable e) {
            // Any failure yields a null result.
        }
        return loadedVersion;
    }
}
