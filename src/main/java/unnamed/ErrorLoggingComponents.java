/*
 * What the error-logging set-up in MainApplication.initialize takes from the component: the
 * shared state and providers of the three worker starters (ThreadStarter for level 1,
 * HandlerScheduler for level 2, ThreadPoster for level 3) and of ErrorLoggingSetup.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.LogRecord;

import javax.inject.Provider;

public final class ErrorLoggingComponents {
    public final ErrorLoggingState state;
    public final Provider starterProvider;
    public final Provider schedulerProvider;
    public final Provider posterProvider;
    public final Provider setupProvider;
    /** The records that reached ErrorLoggingHandler, oldest first. */
    public final List<LogRecord> tracedRecords = new CopyOnWriteArrayList<>();

    public ErrorLoggingComponents(ErrorLoggingState state, Provider starterProvider, Provider schedulerProvider, Provider posterProvider, Provider setupProvider) {
        this.state = state;
        this.starterProvider = starterProvider;
        this.schedulerProvider = schedulerProvider;
        this.posterProvider = posterProvider;
        this.setupProvider = setupProvider;
    }
}
