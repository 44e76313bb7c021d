/*
 * Makes the streaming data of a player response: the response's streaming data message (the
 * config passed, the response's own when null) and the player config read from its player
 * settings. The fetch time is taken for the model, which keeps it (PlayerResponseModelImpl.b). Its
 * formats and adaptive formats are the message's, each a FormatStreamModel of the response's video
 * keyed by its itag (a video format when its mime type is a video one); the stream type is 1, an
 * on-demand video (chosen: the live types are 8 to 12, and no file shows the on-demand number), or
 * for a live video (its video details say so) 9, a live stream with a moving window (chosen: 8 is the
 * one whose timeline is not dynamic). A video with licence parameters is a protected one.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import java.util.ArrayList;
import java.util.List;

public final class StreamingDataFactory {
    public static final StreamingDataFactory INSTANCE = new StreamingDataFactory();

    private StreamingDataFactory() {
    }

    public VideoStreamingData create(PlayerResponseMessage response, long fetchTimeMillis, StreamingDataOuterClass$StreamingData streamingConfig) {
        VideoStreamingData data = new VideoStreamingData();
        data.c = streamingConfig != null ? streamingConfig : response.streamingData;
        data.playerConfig = new PlayerConfigModel(
                response.playerSettings != null ? response.playerSettings : PlayerConfigProto.DEFAULT_INSTANCE);
        String videoId = response.videoDetails != null ? response.videoDetails.videoId : "";
        StreamingDataOuterClass$StreamingData message = data.c != null ? data.c : StreamingDataOuterClass$StreamingData.DEFAULT_INSTANCE;
        // Each stream lasts as long as the video (no format carries a duration of its own).
        long durationMs = response.videoDetails != null ? response.videoDetails.lengthSeconds * 1000 : 0;
        data.formats = models(message.formats, videoId, durationMs);
        data.adaptiveFormats = models(message.adaptiveFormats, videoId, durationMs);
        data.isLive = response.videoDetails != null && response.videoDetails.isLive;
        data.streamType = data.isLive ? 9 : 1;
        // DRM: the licence parameters (f); the video is protected (x) when the server gives them (chosen:
        // no file shows where x comes from).
        data.f = message.drmParams;
        data.x = !data.f.isEmpty();
        return data;
    }

    private static List models(List formats, String videoId, long durationMs) {
        List models = new ArrayList(formats.size());
        for (Object format : formats) {
            FormatStreamProto stream = (FormatStreamProto) format;
            FormatStreamModel model = new FormatStreamModel(stream, videoId, false, stream.url);
            model.formatKey = stream.itag;
            model.formatId = stream.itag;
            // The id its tracks carry in the player (the itag, as a pushed format's and a representation's).
            model.id = String.valueOf(stream.itag);
            model.bitrate = stream.bitrate;
            model.height = stream.height;
            model.video = stream.mimeType.startsWith("video/");
            model.durationMs = durationMs;
            models.add(model);
        }
        return models;
    }
}
