/*
 * Creates a new FeedbackEndpointCommandResolver on every get call, resolving each provider at that
 * moment. The exception is feedbackHandlerProvider, which is passed through unresolved so the
 * resolver fetches from it only when a failure carries a follow-up command.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.concurrent.Executor;

public final class FeedbackEndpointCommandResolverFactory implements Factory {
    private final ComponentProvider innerTubeContextProvider;
    private final ComponentProvider feedbackHandlerProvider;
    private final ComponentProvider identityHolderProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider requestQueueProvider;
    private final ComponentProvider playbackSessionProvider;

    public FeedbackEndpointCommandResolverFactory(
            ComponentProvider innerTubeContextProvider,
            ComponentProvider feedbackHandlerProvider,
            ComponentProvider identityHolderProvider,
            ComponentProvider executorProvider,
            ComponentProvider requestQueueProvider,
            ComponentProvider playbackSessionProvider) {
        this.innerTubeContextProvider = innerTubeContextProvider;
        this.feedbackHandlerProvider = feedbackHandlerProvider;
        this.identityHolderProvider = identityHolderProvider;
        this.executorProvider = executorProvider;
        this.requestQueueProvider = requestQueueProvider;
        this.playbackSessionProvider = playbackSessionProvider;
    }

    @Override
    public final Object get() {
        // Field names do not match what they supply: innerTubeContextProvider yields the
        // RequestHeaders and requestQueueProvider the PlayerComponent. The ErrorFormatter comes
        // from the optional holder's b, with e called using the delegate's get.
        return new FeedbackEndpointCommandResolver(
                (RequestHeaders) innerTubeContextProvider.get(),
                feedbackHandlerProvider,
                (ErrorFormatter) ((Optional) ((FixedInstanceFactory) ((OptionalBindingProvider) identityHolderProvider).optionalHolder).b).or(((OptionalBindingProvider) identityHolderProvider).delegate::get),
                (Executor) executorProvider.get(),
                (PlayerComponent) requestQueueProvider.get(),
                (CastSession) playbackSessionProvider.get());
    }
}
