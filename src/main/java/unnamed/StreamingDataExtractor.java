/*
 * Pulls streaming data out of a player response and substitutes the default instance when the
 * field is unset, so callers never receive null.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

public final class StreamingDataExtractor implements Transformer2 {
    @Override
    public final Object transform(Object args) {
        StreamingDataOuterClass$StreamingData streamingData = ((PlayerResponseMessage) args).streamingData;
        if (streamingData == null) {
            streamingData = StreamingDataOuterClass$StreamingData.DEFAULT_INSTANCE;
        }
        return streamingData;
    }
}
