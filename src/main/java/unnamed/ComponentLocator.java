/*
 * Finds the application's component for a context, as ComponentLookup does.
 */
package unnamed;

import android.content.Context;

public final class ComponentLocator {
    private ComponentLocator() {
    }

    public static Object locate(Context context) {
        return ComponentLookup.lookup(context);
    }
}
