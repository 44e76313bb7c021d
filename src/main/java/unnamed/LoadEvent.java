package unnamed;

/**
 * An event a logger created and is about to dispatch: its payload (a message or its builder) and
 * type, the logger it belongs to (context, also named client), and the sequence number and
 * timestamps the dispatcher stamps on it.
 */
public final class LoadEvent {
    public final ErrorLogger context;
    public final ErrorLogger client;
    public final Object payload;
    public final Object eventType;
    public long sequence;
    public long timestamp;
    public long dispatchStamp;

    public LoadEvent(ErrorLogger context, Object payload, Object eventType) {
        this.context = context;
        this.client = context;
        this.payload = payload;
        this.eventType = eventType;
    }
}
