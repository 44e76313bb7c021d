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
    /** A heartbeat's tier (TierInfo.indexOf) and deadline, its time, identity and visitor data. */
    public int tierIndex;
    public long deadline;
    public long heartbeatTime;
    public String identityId;
    public String visitorData;
    public boolean incognito;

    public LoadEvent(ErrorLogger context, Object payload, Object eventType) {
        this.context = context;
        this.client = context;
        this.payload = payload;
        this.eventType = eventType;
    }
}
