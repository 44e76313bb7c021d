package unnamed;

import android.content.Context;

/**
 * The owners service module: the context, the owners component, the service setup and the lazy
 * account lookup.
 */
public final class ServiceModule {
    public final Context context;
    public final OwnersComponent component;
    public final ServiceConfig config;
    public final LazyHolder lookup;

    public ServiceModule(Context context, OwnersComponent component, ServiceConfig config, LazyHolder lookup) {
        this.context = context;
        this.component = component;
        this.config = config;
        this.lookup = lookup;
    }
}
