/*
 * Makes the streaming data of a player response: the response's streaming data message (the
 * config passed, the response's own when null) and the player config read from its player
 * settings. The fetch time is taken for the model, which keeps it (PlayerResponseModelImpl.b).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

public final class StreamingDataFactory {
    public static final StreamingDataFactory INSTANCE = new StreamingDataFactory();

    private StreamingDataFactory() {
    }

    public VideoStreamingData create(PlayerResponseMessage response, long fetchTimeMillis, StreamingDataOuterClass$StreamingData streamingConfig) {
        VideoStreamingData data = new VideoStreamingData();
        data.c = streamingConfig != null ? streamingConfig : response.streamingData;
        data.playerConfig = new PlayerConfigModel(
                response.playerSettings != null ? response.playerSettings : PlayerConfigProto.DEFAULT_INSTANCE);
        return data;
    }
}
