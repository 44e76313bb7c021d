/*
 * The push intent handler: takes the cloud messages its filter accepts and hands each one, on the
 * executor, to its listeners. The event logger and the components of the push event come from
 * their providers when a message fails to be handled.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Supplier;
import java.util.Set;
import javax.inject.Provider;

public final class PushHandler {
    public static final AppLogger logger = AppLogger.create();
    public final PushMessageFilter messageFilter;
    public final Clock clock;
    public final Supplier executor;
    public final Provider eventLoggerProvider;
    public final Provider componentsProvider;
    public final Set<PushMessageListener> listeners;

    public PushHandler(PushMessageFilter messageFilter, Clock clock, Supplier executor, Provider eventLoggerProvider,
            Provider componentsProvider, Set<PushMessageListener> listeners) {
        this.messageFilter = messageFilter;
        this.clock = clock;
        this.executor = executor;
        this.eventLoggerProvider = eventLoggerProvider;
        this.componentsProvider = componentsProvider;
        this.listeners = listeners;
    }

    /** Hands the message to every listener. */
    public void handle(PushMessage message, Context context, long receivedMicros) {
        for (PushMessageListener listener : this.listeners) {
            listener.onPushMessage(message, context, receivedMicros);
        }
    }
}
