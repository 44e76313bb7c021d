/*
 * The bitrate test of the format selection.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public final class BitrateChecks {
    private BitrateChecks() {}

    /**
     * Whether a video format, played with the audio format of audioBitrate, stays within maxRate
     * once scaled by the config's bitrate factor. A maxRate of 0 or less sets no limit. Example:
     * 2,000,000 + 128,000 at factor 1.0 fits a maxRate of 2,500,000.
     */
    public static boolean fitsBitrate(long videoBitrate, int audioBitrate, PlayerConfigModel playerConfig, int maxRate) {
        if (maxRate <= 0) {
            return true;
        }
        return (videoBitrate + audioBitrate) * playerConfig.getBitrateFactor() <= maxRate;
    }
}
