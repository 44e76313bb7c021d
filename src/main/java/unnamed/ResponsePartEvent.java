/*
 * Posted on the request's event dispatcher for each part of a watch response that arrives:
 * streamed tells whether it came over the streaming path (false for a fallback response).
 */
package unnamed;

public final class ResponsePartEvent {
    public final boolean streamed;

    public ResponsePartEvent(boolean streamed) {
        this.streamed = streamed;
    }
}
