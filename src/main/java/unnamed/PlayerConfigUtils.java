/*
 * Reads nested player-config objects without failing on gaps: a missing nested object is replaced
 * by its DEFAULT_INSTANCE, and presenceBits masks decide whether a value counts as set.
 * getPlaybackInfo walks from mediaSettings through commonConfig to the playback config, and
 * getStreamingConfig starts from that result to reach the streaming config inside streamingInfo.
 */
package unnamed;

public final class PlayerConfigUtils {
    /** Returns the streaming config of the given player config, or null if it has none. */
    public static StreamingConfig getStreamingConfig(PlayerConfigProto playerConfig) {
        PlaybackInfoConfig playbackInfo = getPlaybackInfo(playerConfig);
        if (playbackInfo == null) {
            return null;
        }
        // Bit 4 of playbackInfo must be set. For example, presenceBits 5 (4 + 1) passes this test
        // and 3 does not.
        if ((playbackInfo.presenceBits & 4) != 0) {
            StreamingInfoConfig sic = playbackInfo.streamingInfo;
            // Bit 2 of streamingInfo must also be set; a null streamingInfo is tested as its
            // default instance.
            if (((sic == null ? StreamingInfoConfig.DEFAULT_INSTANCE : sic).presenceBits & 2) != 0) {
                sic = playbackInfo.streamingInfo;
                if (sic == null) {
                    sic = StreamingInfoConfig.DEFAULT_INSTANCE;
                }
                // Once both bits pass, a null streamingConfig is returned as
                // StreamingConfig.DEFAULT_INSTANCE instead of null.
                return sic.streamingConfig == null ?
                    StreamingConfig.DEFAULT_INSTANCE :
                    sic.streamingConfig;
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Returns null when the config is null or when bit 1 of the common config's presenceBits is
     * clear; otherwise returns the playback config, or its default instance when that is null.
     */
    public static PlaybackInfoConfig getPlaybackInfo(PlayerConfigProto playerConfig) {
        if (playerConfig == null) {
            return null;
        }
        MediaSettings mw = playerConfig.mediaSettings;
        if (mw == null) {
            mw = MediaSettings.DEFAULT_INSTANCE;
        }
        MediaCommonConfig mediaCommonConfig = mw.commonConfig;
        if (mediaCommonConfig == null) {
            mediaCommonConfig = MediaCommonConfig.DEFAULT_INSTANCE;
        }
        if ((mediaCommonConfig.presenceBits & 1) == 0) {
            return null;
        }
        // The second walk uses the same fallbacks as the first, so it reaches the same
        // commonConfig that passed the bit test.
        mw = playerConfig.mediaSettings;
        if (mw == null) {
            mw = MediaSettings.DEFAULT_INSTANCE;
        }
        mediaCommonConfig = mw.commonConfig;
        if (mediaCommonConfig == null) {
            mediaCommonConfig = MediaCommonConfig.DEFAULT_INSTANCE;
        }
        PlaybackInfoConfig playback = mediaCommonConfig.playbackConfig;
        if (playback == null) {
            playback = PlaybackInfoConfig.DEFAULT_INSTANCE;
        }
        return playback;
    }
}
