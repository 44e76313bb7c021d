/*
 * A Guava Function that maps a Context to a package name, resolved once and then cached in
 * PlatformFlagsConfig for every later call.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Function;

public final class PlatformPackageNameFunction implements Function {
    @Override
    public Object apply(Object obj) {
        // The cast happens before the cache check, so a non-Context argument throws
        // ClassCastException even when a name is already cached.
        Context context = (Context) obj;
        // Resolved once and cached; double-checked under the config class lock.
        String cachedPackageName = PlatformFlagsConfig.cachedPackageName;
        if (cachedPackageName == null) {
            synchronized (PlatformFlagsConfig.class) {
                cachedPackageName = PlatformFlagsConfig.cachedPackageName;
                if (cachedPackageName == null) {
                    // A null result leaves the cache empty, so the next call resolves again.
                    cachedPackageName = PackageNameResolver.resolve(context, "com.google.android.libraries.notifications.platform");
                    PlatformFlagsConfig.cachedPackageName = cachedPackageName;
                }
            }
        }
        return cachedPackageName;
    }
}
