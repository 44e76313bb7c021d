/*
 * Callable that loads a TypefaceStyle through FontRequestLoader.load, using the path, context, item
 * list and options captured at construction. It never throws: any Throwable becomes a
 * TypefaceStyle with code -3. That is the same code TypefaceResultCallback substitutes for a null
 * result and reports as a failure.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class AsyncSequenceLoader implements Callable {
    final String path;
    final Context context;
    final List items;
    final int options;

    public AsyncSequenceLoader(String path, Context context, List items, int options) {
        this.path = path;
        this.context = context;
        this.items = items;
        this.options = options;
    }

    @Override
    public final Object call() {
        TypefaceStyle result; // Local variable reused for both try block and catch block results

        try {
            // Load with the stored parameters
            result = FontRequestLoader.load(this.path, this.context, this.items, this.options);
        } catch (Throwable th) {
            // Create an error result with code -3 if an exception occurs
            result = new TypefaceStyle(-3);
        }

        return result;
    }
}
