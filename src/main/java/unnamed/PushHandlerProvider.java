/*
 * Builds the PushHandler from the providers of its filter, clock, executor, listeners, event
 * logger and push components.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.util.Set;
import javax.inject.Provider;

public final class PushHandlerProvider implements Provider {
    private final Provider filterProvider;
    private final Provider clockProvider;
    private final Provider executorProvider;
    private final Provider eventLoggerProvider;
    private final Provider componentsProvider;
    private final Provider listenersProvider;

    public PushHandlerProvider(Provider filterProvider, Provider clockProvider, Provider executorProvider,
            Provider eventLoggerProvider, Provider componentsProvider, Provider listenersProvider) {
        this.filterProvider = filterProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.componentsProvider = componentsProvider;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public PushHandler get() {
        return new PushHandler((PushMessageFilter) this.filterProvider.get(), (Clock) this.clockProvider.get(),
                (Supplier) this.executorProvider.get(), this.eventLoggerProvider, this.componentsProvider,
                (Set) this.listenersProvider.get());
    }
}
