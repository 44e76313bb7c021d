/*
 * What an endpoint's request hands back to its handler: the response value and whether it
 * continues the screen that is already shown (BaseEndpointHandler, BrowseResponseMapper).
 */
package unnamed;

public final class EndpointResult {
    private final Object value;
    private final boolean continuation;

    public EndpointResult(Object value, boolean continuation) {
        this.value = value;
        this.continuation = continuation;
    }

    public Object getValue() {
        return value;
    }

    public boolean isContinuation() {
        return continuation;
    }
}
