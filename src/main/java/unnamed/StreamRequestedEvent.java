/*
 * Posted once for each part of a streamed request before the encrypted watch call is built.
 */
package unnamed;

public final class StreamRequestedEvent {
    public final StreamPart part;

    public StreamRequestedEvent(StreamPart part) {
        this.part = part;
    }
}
