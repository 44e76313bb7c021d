package unnamed;

import android.content.Context;
import java.util.concurrent.ExecutorService;

/**
 * The Google Play services setup of the owners service: the context and the executor its calls
 * run on.
 */
public final class ServiceConfig {
    public final Context context;
    public final ExecutorService executor;

    public ServiceConfig(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
