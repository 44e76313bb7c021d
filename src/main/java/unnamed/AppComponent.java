package unnamed;

import android.content.Context;

/**
 * Provides the application Context to the component. Factories read the holder directly (under
 * several field names, all the same holder) or call get(), which returns the Context.
 */
public final class AppComponent implements Provider2 {
    public final ContextHolder contextHolder;
    public final ContextHolder appContextHolder;
    public final ContextHolder applicationContextHolder;
    public final ContextHolder module;
    public final ContextHolder host;
    public final ContextHolder application;
    public final ContextHolder holder;
    public final ContextHolder instance;

    public AppComponent(Context context) {
        ContextHolder holder = new ContextHolder(context);
        this.contextHolder = holder;
        this.appContextHolder = holder;
        this.applicationContextHolder = holder;
        this.module = holder;
        this.host = holder;
        this.application = holder;
        this.holder = holder;
        this.instance = holder;
    }

    @Override
    public final Object get() {
        return this.contextHolder.context;
    }
}
