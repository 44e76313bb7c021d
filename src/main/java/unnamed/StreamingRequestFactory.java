/*
 * What the streaming watch requests are made with: the event dispatcher their fallback events go
 * to, the player store whose settings a fallback request reads, the identity, the error logger
 * (reached through its provider only when an error is logged), the experiment values, the player
 * dependencies, the two schedulers (scheduler, the first, buffers the later response parts), the
 * request data and the deferred dependencies. StreamingRequestFactoryProvider builds a new one on
 * each get. The dependencies are typed Object: their class is not in the tree.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class StreamingRequestFactory {
    public final AdEventDispatcher requestConfig;
    public final PlayerStore playerStore;
    public final IdentityProvider identityProvider;
    public final ComponentProvider errorLoggerProvider;
    public final ExperimentValues experimentValues;
    public final Object dependencies;
    public final HostContext scheduler;
    public final HostContext secondaryScheduler;
    public final RequestData requestData;
    public final ComponentProvider deferredDependencyProvider;

    public StreamingRequestFactory(AdEventDispatcher dispatcher, PlayerStore playerStore, IdentityProvider identityProvider,
            ComponentProvider errorLoggerProvider, ExperimentValues experimentValues, Object dependencies,
            HostContext primaryScheduler, HostContext secondaryScheduler, RequestData requestData,
            ComponentProvider deferredDependencyProvider) {
        this.requestConfig = dispatcher;
        this.playerStore = playerStore;
        this.identityProvider = identityProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.experimentValues = experimentValues;
        this.dependencies = dependencies;
        this.scheduler = primaryScheduler;
        this.secondaryScheduler = secondaryScheduler;
        this.requestData = requestData;
        this.deferredDependencyProvider = deferredDependencyProvider;
    }
}
