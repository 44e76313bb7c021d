package unnamed;

import android.content.Context;

/**
 * The application context module (Hilt's ApplicationContextModule): it holds the application
 * context {@link #a}.
 */
public final class ApplicationContextModule {
    public final Context a;

    public ApplicationContextModule(Context applicationContext) {
        this.a = applicationContext;
    }
}
