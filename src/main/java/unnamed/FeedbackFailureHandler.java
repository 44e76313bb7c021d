/*
 * The failure handler of a feedback request: the resolver logs the error and resolves the
 * endpoint's follow-up command (handleFailure).
 */
package unnamed;

import java.util.Map;

public final class FeedbackFailureHandler implements ThrowableConsumer {
    public final FeedbackEndpointCommandResolver resolver;
    public final FeedbackEndpoint feedbackEndpoint;
    public final Map args;

    public FeedbackFailureHandler(FeedbackEndpointCommandResolver resolver, FeedbackEndpoint feedbackEndpoint, Map args) {
        this.resolver = resolver;
        this.feedbackEndpoint = feedbackEndpoint;
        this.args = args;
    }

    @Override
    public final void accept(Throwable error) {
        this.resolver.handleFailure(error, this.feedbackEndpoint, this.args);
    }
}
