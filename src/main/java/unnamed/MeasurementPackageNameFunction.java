/*
 * Adapts the measurement package-name lookup to Transformer. It casts the argument to Context,
 * then resolves the name and caches it in MeasurementFlagsConfig.cachedPackageName.
 */
package unnamed;

import android.content.Context;

public final class MeasurementPackageNameFunction implements Transformer {
    @Override
    public final Object transform(Object obj) {
        // A non-Context argument throws ClassCastException here.
        Context ctx = (Context)obj;
        String cachedName = MeasurementFlagsConfig.cachedPackageName;
        
        // Double-checked locking on the shared cached name
        if (cachedName == null) {
            synchronized (MeasurementFlagsConfig.class) {
                // The recheck under the lock means two threads that both saw null resolve only
                // once.
                cachedName = MeasurementFlagsConfig.cachedPackageName;
                if (cachedName == null) {
                    cachedName = PackageNameResolver.resolve(ctx, "com.google.android.gms.measurement");
                    MeasurementFlagsConfig.cachedPackageName = cachedName;
                }
            }
        }
        
        return cachedName;
    }
}
