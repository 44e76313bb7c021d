package unnamed;

import android.content.Context;

/**
 * The provider of the application context module's context (Hilt's
 * ApplicationContextModule_ProvideContextFactory): it supplies the application context of its
 * module {@link #a}, which must not be null.
 */
public final class ApplicationContextFactory implements ComponentProvider {
    public final ApplicationContextModule a;

    public ApplicationContextFactory(ApplicationContextModule module) {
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
