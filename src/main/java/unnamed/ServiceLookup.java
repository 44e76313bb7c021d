package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Looks up the device's accounts for the owners provider: the context it reads them in and
 * the executor it reads them on.
 */
public final class ServiceLookup {
    public final Context context;
    public final Executor scheduler;

    public ServiceLookup(Context context, Executor scheduler) {
        this.context = context;
        this.scheduler = scheduler;
    }
}
