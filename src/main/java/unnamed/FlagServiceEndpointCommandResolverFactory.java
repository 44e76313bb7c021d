/*
 * Creates a new FlagServiceEndpointCommandResolver on each get call, resolving all ten providers
 * at that moment. Most values come straight from their provider's get, but the Context and the
 * WatchPlayer are reached through specific provider implementations, so passing other
 * implementations fails with ClassCastException. The WatchPlayer comes from a scoped component,
 * and its absence stops construction with an exception instead of yielding a resolver without a
 * player.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class FlagServiceEndpointCommandResolverFactory implements Factory {
    private final ComponentProvider contextProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider playbackSessionProvider;
    private final ComponentProvider feedbackContextProvider;
    private final ComponentProvider feedbackDispatcherProvider;
    private final ComponentProvider dataSourceProvider;
    private final ComponentProvider requestQueueProvider;
    private final ComponentProvider playerProvider;
    private final ComponentProvider flagTextSourceProvider;
    private final ComponentProvider screenshotSourceProvider;

    public FlagServiceEndpointCommandResolverFactory(ComponentProvider contextProvider, ComponentProvider executorProvider, ComponentProvider playbackSessionProvider, ComponentProvider feedbackContextProvider, ComponentProvider feedbackDispatcherProvider, ComponentProvider dataSourceProvider, ComponentProvider requestQueueProvider, ComponentProvider playerProvider, ComponentProvider flagTextSourceProvider, ComponentProvider screenshotSourceProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.playbackSessionProvider = playbackSessionProvider;
        this.feedbackContextProvider = feedbackContextProvider;
        this.feedbackDispatcherProvider = feedbackDispatcherProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.requestQueueProvider = requestQueueProvider;
        this.playerProvider = playerProvider;
        this.flagTextSourceProvider = flagTextSourceProvider;
        this.screenshotSourceProvider = screenshotSourceProvider;
    }

    @Override
    public final Object get() {
        // The Context is read from nested fields of a ApplicationContextFactory instead of calling get.
        Context context = ((ApplicationContextFactory) this.contextProvider).a.a;
        Executor executor = (Executor) this.executorProvider.get();
        CastSession playbackSession = (CastSession) this.playbackSessionProvider.get();
        FeedbackLauncher feedbackContext = (FeedbackLauncher) this.feedbackContextProvider.get();
        FeedbackDispatcher feedbackDispatcher = (FeedbackDispatcher) this.feedbackDispatcherProvider.get();
        LocationTimestampStore dataSource = (LocationTimestampStore) this.dataSourceProvider.get();
        // Despite its name, this provider supplies the PlayerComponent whose stage events the
        // resolver subscribes to.
        PlayerComponent playerComponent = (PlayerComponent) this.requestQueueProvider.get();
        // The component provider's get returns a holder; its component's watchPlayerProvider is a
        // ForwardingFactory whose inner provider a is used.
        ComponentProvider watchPlayerProvider =
                ((ForwardingFactory)
                        ((ComponentImpl)
                                ((ComponentHolder) ((ScopedComponentProvider) this.playerProvider).componentProvider.get()).component).watchPlayerProvider).a;
        // An unset inner provider raises IllegalStateException, and a null WatchPlayer raises
        // NullPointerException.
        if (watchPlayerProvider == null) {
            throw new IllegalStateException();
        }
        WatchPlayer watchPlayer = (WatchPlayer) watchPlayerProvider.get();
        Objects.requireNonNull(watchPlayer);
        VoiceCommandHistory flagTextSource = (VoiceCommandHistory) this.flagTextSourceProvider.get();
        ActivityRef screenshotSource = (ActivityRef) this.screenshotSourceProvider.get();
        return new FlagServiceEndpointCommandResolver(
                context,
                executor,
                playbackSession,
                feedbackContext,
                feedbackDispatcher,
                dataSource,
                playerComponent,
                watchPlayer,
                flagTextSource,
                screenshotSource);
    }
}
