/*
 * The type-2 StreamSelection: the streaming data of the playback itself.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class StreamingDataView extends StreamSelection {
    private final VideoStreamingData streamingData;

    public StreamingDataView(VideoStreamingData streamingData) {
        this.streamingData = streamingData;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final VideoStreamingData getStreamingData() {
        return this.streamingData;
    }
}
