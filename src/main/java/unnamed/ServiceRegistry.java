package unnamed;

/**
 * 
 */
public class ServiceRegistry {
    public LoggerProvider loggers;
    public WorkerScheduler scheduler;
    public Object flags;
    public TaskExecutor taskRunner;
    public FlagHolder flagHolder;
    public Object instances;
    public ServiceHolder3 serviceHolder;
    public LoggerHolder loggerHolder;
    public ParamUtils paramUtils;
    public AppSettings settings;
    public EventLogger4 eventLogger;
    public Object flagRegistry;
    public AppSettings primaryReady;
    public Context context;

    public static void requireInitialized(LoggerHolder arg0) {
        
    }

    public static void checkNotNull(TaskExecutor arg0) {
        
    }

    public static void checkComponent(LoggerHolder arg0) {
        
    }
}

