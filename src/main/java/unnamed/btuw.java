package unnamed;

import android.content.Context;

/**
 * The shrunk name of Hilt's ApplicationContextModule_ProvideContextFactory: it supplies the
 * application context of its module {@link #a}, which must not be null.
 */
public final class btuw implements ComponentProvider {
    public final btuu a;

    public btuw(btuu module) {
        this.a = module;
    }

    @Override
    public Object get() {
        Context context = this.a.a;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }
}
