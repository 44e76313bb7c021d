/*
 * Builds a ListenerSet from a set-producing factory and a delegated executor provider. Each get
 * call creates a fresh listener set and resolves the executor again.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerSetFactory implements Factory {
    public final ComponentProvider listenersProvider;
    public final ComponentProvider executorProvider;

    public ListenerSetFactory(ComponentProvider listenersProvider, ComponentProvider executorProvider) {
        this.listenersProvider = listenersProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Set set = ((SetProvider) this.listenersProvider).get();
        ComponentProvider delegate = ((ProviderHolder2) executorProvider).delegate;
        // The executor delegate must be bound before get is called, or this throws an
        // IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) delegate.get();
        return new ListenerSet(set, executor);
    }
}
