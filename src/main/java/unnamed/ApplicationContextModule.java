package unnamed;

import android.content.Context;

/** The shrunk name of Hilt's ApplicationContextModule: it holds the application context {@link #a}. */
public final class ApplicationContextModule {
    public final Context a;

    public ApplicationContextModule(Context applicationContext) {
        this.a = applicationContext;
    }
}
