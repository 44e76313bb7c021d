/*
 * Creates a new FeedbackEndpointCommandResolver on every get call, resolving each provider at that
 * moment. The exception is feedbackHandlerProvider, which is passed through unresolved so the
 * resolver fetches from it only when a failure carries a follow-up command.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.concurrent.Executor;

public final class FeedbackEndpointCommandResolverFactory implements btvn {
    private final btvs innerTubeContextProvider;
    private final btvs feedbackHandlerProvider;
    private final btvs identityHolderProvider;
    private final btvs executorProvider;
    private final btvs requestQueueProvider;
    private final btvs playbackSessionProvider;

    public FeedbackEndpointCommandResolverFactory(
            btvs innerTubeContextProvider,
            btvs feedbackHandlerProvider,
            btvs identityHolderProvider,
            btvs executorProvider,
            btvs requestQueueProvider,
            btvs playbackSessionProvider) {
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
                (ErrorFormatter) ((Optional) ((btvo) ((OptionalBindingProvider) identityHolderProvider).optionalHolder).b).or(((OptionalBindingProvider) identityHolderProvider).delegate::get),
                (Executor) executorProvider.get(),
                (PlayerComponent) requestQueueProvider.get(),
                (CastSession) playbackSessionProvider.get());
    }
}
