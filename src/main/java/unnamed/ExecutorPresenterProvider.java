/*
 * Builds a new ExecutorPresenter on each get, after checking that an activity is present. It
 * resolves the executor, log, key-value store and entry handler from their providers. It passes
 * the bound source's value on as the presenter's optional flag.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.error.HttpPingECatcherLog;

import java.util.Optional;

import java.util.concurrent.Executor;

public final class ExecutorPresenterProvider
        implements ComponentFactory {

    private final ComponentProvider activityHolder;

    private final ComponentProvider executorProvider;

    private final ComponentProvider logProvider;

    private final ComponentProvider keyValueStoreProvider;

    private final ComponentProvider sourceProvider;

    private final ComponentProvider handlerProvider;

    public ExecutorPresenterProvider(ComponentProvider activityProvider, ComponentProvider executorProvider,
                                                             ComponentProvider logProvider, ComponentProvider keyValueStoreProvider,
                                                             ComponentProvider sourceProvider, ComponentProvider handlerProvider) {
        this.activityHolder = activityProvider;
        this.executorProvider = executorProvider;
        this.logProvider = logProvider;
        this.keyValueStoreProvider = keyValueStoreProvider;
        this.sourceProvider = sourceProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final ExecutorPresenter get() {
        // A null activity stops construction with an IllegalStateException carrying a message.
        Activity activity = (Activity) ((OptionalProvider) ((ProvidedHolder) this.activityHolder).delegate).instance;

        if (activity == null) {
            IllegalStateException exception = new IllegalStateException("Attempted use of the activity when it is null");

            throw exception;
        }
        Executor executor = (Executor) this.executorProvider.get();
        HttpPingECatcherLog log = (HttpPingECatcherLog) this.logProvider.get();
        KeyValueStore keyValueStore = (KeyValueStore) this.keyValueStoreProvider.get();
        BoundProvider boundSource = (BoundProvider) this.sourceProvider;
        // Optional.of throws NullPointerException if the binding yields null. ExecutorPresenter
        // then casts the value to Boolean, so the binding must supply one; for example,
        // Boolean.TRUE passes true to BackgroundPresenter.
        Optional sourceOptional = Optional.of(boundSource.binding.get());

        EntryHandler handler = (EntryHandler) this.handlerProvider.get();

        return new ExecutorPresenter(executor, sourceOptional, handler);
    }
}
