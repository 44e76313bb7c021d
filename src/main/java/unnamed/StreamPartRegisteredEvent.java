/*
 * Posted once for each part of a regular streamed request before the request is built.
 */
package unnamed;

public final class StreamPartRegisteredEvent {
    public final StreamPart part;

    public StreamPartRegisteredEvent(StreamPart part) {
        this.part = part;
    }
}
