/*
 * Gives the flag readers the application context they read the flag providers through;
 * ClearcutConfig calls config once it has a context.
 */
package unnamed;

import android.content.Context;

public final class GoogleFlagsInitializer {
    public static volatile Context context;

    private GoogleFlagsInitializer() {
    }

    public static void config(Context applicationContext) {
        context = applicationContext;
    }
}
