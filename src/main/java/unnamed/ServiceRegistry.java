package unnamed;

import android.content.Context;

/**
 * 
 */
public class ServiceRegistry {
    public Object loggers;
    public Object scheduler;
    public Object flags;
    public TaskExecutor taskRunner;
    public FlagHolder flagHolder;
    public Object instances;
    public Object serviceHolder;
    public LoggerHolder loggerHolder;
    public Object paramUtils;
    public Object settings;
    public Object eventLogger;
    public Object flagRegistry;
    public Object primaryReady;
    public Context context;

    public static void requireInitialized(LoggerHolder arg0) {
        
    }

    public static void checkNotNull(TaskExecutor arg0) {
        
    }

    public static void checkComponent(LoggerHolder arg0) {
        
    }
}

