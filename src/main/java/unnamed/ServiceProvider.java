package unnamed;

import java.util.concurrent.ExecutorService;
import com.google.common.base.Supplier;

/**
 * Provides owners through Google Play services, on the executor; the fallback gives them when
 * the service can't.
 */
public final class ServiceProvider {
    public final ExecutorService executor;
    public final Supplier fallback;

    public ServiceProvider(ExecutorService executor, Supplier fallback) {
        this.executor = executor;
        this.fallback = fallback;
    }
}
