/*
 * Finds a resource of the app by type and name (0 when it has none).
 */
package unnamed;

import android.content.Context;

public final class ResourceLookup {
    private ResourceLookup() {}

    public static int identifier(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
