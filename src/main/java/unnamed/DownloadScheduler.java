/*
 * Checks a player response, picks at most one video and one audio stream for it, and wraps them
 * with the time window and callback in a DownloadJob. It then hands the job's runnable to the
 * executor. It returns the job, which the caller can cancel, or null when nothing was scheduled.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DownloadScheduler {
    private final DownloaderComponents factory;
    private final StreamSelector streamSelector;
    private final Executor executor;

    public DownloadScheduler(DownloaderComponents factory, StreamSelector streamSelector, Executor executor) {
        this.factory = Preconditions.checkNotNull(factory);
        this.streamSelector = Preconditions.checkNotNull(streamSelector);
        this.executor = Preconditions.checkNotNull(executor);
    }

    public final DownloadJob enqueue(PlayerResponseModel playerResponse, long startTimeUs, long durationUs, DownloadCallback callback) {
        // Missing streaming data, stream types 8 to 10, or a non-positive duration return null
        // without calling the callback.
        if (playerResponse.getStreamingData() == null) {
            return null;
        } else {
            switch (playerResponse.getStreamingData().streamType) {
                case 8:
                case 9:
                case 10:
                    return null;
                default:
                    if (durationUs <= 0L) {
                        return null;
                    } else {
                        // Capacity two: at most the first video format and the audio format are
                        // added.
                        List streams = new ArrayList(2);

                        try {
                            VideoStreamingData streamingData = playerResponse.getStreamingData();
                            PlayerConfigModel playerConfig = playerResponse.getPlayerConfig();
                            StreamingConfig streamingConfig = playerResponse.getPlayerConfig().settings.streamingConfig;
                            // When the player config has no streaming config, the format
                            // preference comes from StreamingConfig.DEFAULT.
                            SelectedStreams selected = this.streamSelector
                                .select(
                                    streamingData,
                                    playerConfig,
                                    (streamingConfig == null ? StreamingConfig.DEFAULT : streamingConfig).formatPreference);
                            FormatStreamModel[] videoStreams = selected.videoFormats;
                            // Only the first video format is considered, and only if UriFilters
                            // does not exclude its URI.
                            if (videoStreams.length > 0 && !UriFilters.isExcluded(videoStreams[0].uri)) {
                                streams.add(videoStreams[0]);
                            }

                            FormatStreamModel audioStream = selected.audioFormat;
                            if (audioStream != null && !UriFilters.isExcluded(audioStream.uri)) {
                                streams.add(audioStream);
                            }
                        } catch (StreamSelectionException e) {
                            // No streams selected; reported through the callback below.
                        }

                        // Unlike the early returns above, an empty selection here is reported
                        // through onError before null is returned.
                        if (!streams.isEmpty()) {
                            if (streams.isEmpty()) {
                                throw new IllegalArgumentException();
                            }
                            DownloadJob job = new DownloadJob(this.factory, playerResponse, streams, startTimeUs, durationUs, callback);
                            // The job is returned after being handed to the executor, so its run
                            // may already have started.
                            this.executor.execute(job.runnable);
                            return job;
                        } else {
                            callback.onError();
                            return null;
                        }
                    }
            }
        }
    }
}
