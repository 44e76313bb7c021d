package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * The setup of a Google owners provider: the context, the executors, the owners component once it
 * is built, and the fallback provider made when Google Play services are missing, which looks up
 * the accounts with the lookup alone.
 */
public final class ProviderConfig {
    public final Context context;
    public final Executor scheduler;
    public final ExecutorService executor;

    public ProviderConfig(Context context, Executor scheduler, ExecutorService executor) {
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    public OwnersComponent component;

    public Object create(ServiceLookup lookup) {
        return lookup;
    }
}
