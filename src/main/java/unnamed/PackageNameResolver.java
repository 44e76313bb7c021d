/*
 * Gives the name a config package's flags are registered under for this app: the config package
 * qualified with the app's own package name.
 */
package unnamed;

import android.content.Context;

public final class PackageNameResolver {
    private PackageNameResolver() {
    }

    public static String resolve(Context context, String configPackage) {
        return configPackage + "#" + context.getPackageName();
    }
}
