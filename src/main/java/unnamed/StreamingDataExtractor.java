/*
 * Pulls streaming data out of a player response and substitutes the default instance when the
 * field is unset, so callers never receive null.
 */
package unnamed;

public final class StreamingDataExtractor implements Transformer {
    @Override
    public final Object transform(Object args) {
        StreamingDataMessage streamingData = ((PlayerResponseMessage) args).streamingData;
        if (streamingData == null) {
            streamingData = StreamingDataMessage.DEFAULT_INSTANCE;
        }
        return streamingData;
    }
}
