package unnamed;

import android.content.Context;

/**
 * Adapts getDroidGuardPackageName to Transformer. The argument must be a Context or the cast
 * throws.
 */
public final class DroidGuardPackageNameFunction implements Transformer {
    @Override
    public final Object transform(Object obj) {
        return DroidGuardClientConfig.getDroidGuardPackageName((Context) obj);
    }
}
