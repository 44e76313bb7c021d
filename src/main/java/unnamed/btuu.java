package unnamed;

import android.content.Context;

/** The shrunk name of Hilt's ApplicationContextModule: it holds the application context {@link #a}. */
public final class btuu {
    public final Context a;

    public btuu(Context applicationContext) {
        this.a = applicationContext;
    }
}
