/*
 * Hands each item of a stream to a StreamListener.
 */
package unnamed;

public final class StreamEventConsumer implements ResultConsumer {
    private final StreamListener listener;

    public StreamEventConsumer(StreamListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object event) {
        this.listener.onStreamEvent(event);
    }
}
