/*
 * Hands a loaded typeface to the font request callback.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public final class TypefaceRetrievedTask implements Runnable {
    final FontsContractCompat.FontRequestCallback callback;
    final Typeface typeface;

    public TypefaceRetrievedTask(FontsContractCompat.FontRequestCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
