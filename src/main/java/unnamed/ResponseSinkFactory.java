/*
 * Gives the response listeners of a streamed request: the multibound listener set and the executor
 * they run on, both read anew on each get (the executor's provider must be bound).
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ResponseSinkFactory implements Provider {
    public final Object listenersProvider;
    public final Object executorProvider;

    public ResponseSinkFactory(Object listenersProvider, Object executorProvider) {
        this.listenersProvider = listenersProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Provider2 executorDelegate = ((ProviderHolder2) this.executorProvider).delegate;
        if (executorDelegate == null) {
            throw new IllegalStateException();
        }
        return new ResponseListeners(((SetProvider) this.listenersProvider).get(), (Executor) executorDelegate.get());
    }
}
