package unnamed;

/**
 * One response of the streaming watch service: its type number (a StreamingResponseType) and
 * whether the response is marked as streaming. Its wire layout is not known; the fields are the
 * ones the response filters and flag setters read.
 */
public final class StreamingWatchResponse {
    public int responseType;
    public boolean streaming;

    /** Whether the response came over the streaming path (PartReceivedConsumer reads it so). */
    public boolean isStreamed() {
        return streaming;
    }
}
