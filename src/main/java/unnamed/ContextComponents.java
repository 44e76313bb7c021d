/*
 * Finds the holder of the components for a context (Hilt's context lookup, under the name its
 * callers use): the application of the context, whose component ComponentLookup hands out.
 */
package unnamed;

import android.content.Context;

public final class ContextComponents {
    private ContextComponents() {
    }

    public static Context fromContext(Context context) {
        return context.getApplicationContext();
    }
}
