/*
 * The success handler of a feedback request: the item is dismissed on the server and the
 * response carries nothing to show, so nothing follows.
 */
package unnamed;

import java.util.Map;
import java.util.function.Consumer;

public final class FeedbackSuccessHandler implements Consumer {
    public final FeedbackEndpointCommandResolver resolver;
    public final FeedbackEndpoint feedbackEndpoint;
    public final Map args;

    public FeedbackSuccessHandler(FeedbackEndpointCommandResolver resolver, FeedbackEndpoint feedbackEndpoint, Map args) {
        this.resolver = resolver;
        this.feedbackEndpoint = feedbackEndpoint;
        this.args = args;
    }

    @Override
    public final void accept(Object response) {
    }
}
