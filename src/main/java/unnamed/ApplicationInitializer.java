/*
 * Makes sure the application is set up before a background entry point (such as the messaging
 * service) uses it: its component must exist, or IllegalStateException is thrown.
 */
package unnamed;

import android.content.Context;

public final class ApplicationInitializer {
    private ApplicationInitializer() {
    }

    public static void initialize(Context context) {
        ComponentLookup.find(context.getApplicationContext());
    }
}
