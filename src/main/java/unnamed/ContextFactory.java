/*
 * Provider that reads the Context from the injected provider on each get and returns it in a new
 * ContextHolder.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements Factory {
    public final ComponentProvider contextProvider;
    
    public ContextFactory(final ComponentProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ApplicationContextFactory)this.contextProvider).a.a;
        return new ContextHolder(context);
    }
}
