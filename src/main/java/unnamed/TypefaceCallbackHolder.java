/*
 * The font request callback that a typeface result goes to, and the executor it is reported on
 * (TypefaceResultCallback posts each result there).
 */
package unnamed;

import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

public final class TypefaceCallbackHolder {
    public final FontsContractCompat.FontRequestCallback typefaceCallback;
    public final Executor executor;

    public TypefaceCallbackHolder(FontsContractCompat.FontRequestCallback typefaceCallback, Executor executor) {
        this.typefaceCallback = typefaceCallback;
        this.executor = executor;
    }
}
