/*
 * Takes a TypefaceStyle result and reports it through the holder's TypefaceCallback, always by
 * posting a task to the holder's executor rather than calling back directly. Status 0 delivers the
 * typeface; any other status is delivered as a failure code.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * Callback implementation for handling typeface results and errors.
 */
public final class TypefaceResultCallback implements ResultConsumer {
    final TypefaceCallbackHolder callbackHolder;

    public TypefaceResultCallback(TypefaceCallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void accept(Object result) {
        TypefaceStyle typefaceStyle = (TypefaceStyle) result;
        // A null result is replaced by status -3, so it always takes the failure branch.
        // AsyncSequenceLoader returns the same code when loading throws.
        if (typefaceStyle == null) {
            // Create a default error result if null
            typefaceStyle = new TypefaceStyle(-3);
        }

        TypefaceCallbackHolder callback = this.callbackHolder;
        int styleId = typefaceStyle.styleId;

        // Only styleId 0 counts as success. For example, the -3 substituted for null posts a
        // TypefaceFailedTask that carries -3.
        if (styleId == 0) {
            // Success case: hand the typeface to the callback on the executor
            Typeface typeface = typefaceStyle.typeface;
            FontsContractCompat.FontRequestCallback handler = callback.typefaceCallback;
            callback.executor.execute(new TypefaceRetrievedTask(handler, typeface));
        } else {
            // Error case: hand the result code to the callback on the executor
            FontsContractCompat.FontRequestCallback handler = callback.typefaceCallback;
            callback.executor.execute(new TypefaceFailedTask(handler, styleId));
        }
    }
}
