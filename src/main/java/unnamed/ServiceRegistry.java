package unnamed;

import android.content.Context;

/**
 * The services a client session shares (loggers, settings, task runner, flags and their holders),
 * with the null checks the callers run on a service before they use it.
 */
public class ServiceRegistry {
    public LoggerProvider loggers;
    public Object scheduler;
    public Object flags;
    public TaskExecutor taskRunner;
    public MeasurementConfig flagHolder;
    public java.util.Map instances;
    public ServiceHolder3 serviceHolder;
    public LoggerHolder loggerHolder;
    public ParamUtils paramUtils;
    public AppSettings settings;
    public EventLogger4 eventLogger;
    public Object flagRegistry;
    public Object primaryReady;
    public Context context;

    public ServiceRegistry() {
    }

    /** A registry whose service instances are kept in the given map. */
    public ServiceRegistry(java.util.Map instances) {
        this.instances = instances;
    }

    /** Throws a NullPointerException if a required service has not been set up. */
    public static void requireInitialized(Object service) {
        if (service == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object service) {
        requireInitialized(service);
    }

    public static void checkComponent(Object service) {
        requireInitialized(service);
    }

    public static void requireNonNull(Object service) {
        requireInitialized(service);
    }

    public static void requireReady(Object service) {
        requireInitialized(service);
    }
}
