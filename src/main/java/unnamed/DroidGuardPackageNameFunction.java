package unnamed;

import android.content.Context;

/**
 * Adapts getDroidGuardPackageName to ObjectFunction. The argument must be a Context or the cast
 * throws.
 */
public final class DroidGuardPackageNameFunction implements ObjectFunction {
    @Override
    public final Object apply(Object obj) {
        return DroidGuardClientConfig.getDroidGuardPackageName((Context) obj);
    }
}
