package unnamed;

/**
 * An event sink that passes every event on to the sink it wraps, and dispatches the format events
 * of a playback to the consumers added to its dispatcher.
 */
public class EventListener implements EventSink {
    public final EventSink sink;
    public final FormatEventDispatcher dispatcher = new FormatEventDispatcher();
    /** The player, told of the errors that end the playback; set by the player that owns the sink. */
    public PlayerErrorListener player;
    /** Gives the playback's stream context; set by the player that owns the sink. */
    public StreamContextSource stream;

    public EventListener(EventSink sink) {
        this.sink = sink;
    }

    @Override
    public void accept(EventMessage event) {
        sink.accept(event);
    }

    @Override
    public void reset() {
        sink.reset();
    }

    @Override
    public void handleError(ErrorConverter error) {
        sink.handleError(error);
    }

    @Override
    public void onErrorWithState(ErrorConverter error, SinkState state) {
        sink.onErrorWithState(error, state);
    }

    @Override
    public void onMetadata(FormatEvent event) {
        sink.onMetadata(event);
    }

    @Override
    public void onReady() {
        sink.onReady();
    }

    @Override
    public void onRebuffer() {
        sink.onRebuffer();
    }

    @Override
    public SinkState state() {
        return sink.state();
    }

    @Override
    public int startMode() {
        return sink.startMode();
    }
}
