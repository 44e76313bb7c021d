/*
 * Reports a failed font request to its callback with the failure code.
 */
package unnamed;

import androidx.core.provider.FontsContractCompat;

public final class TypefaceFailedTask implements Runnable {
    final FontsContractCompat.FontRequestCallback callback;
    final int reason;

    public TypefaceFailedTask(FontsContractCompat.FontRequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public final void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
