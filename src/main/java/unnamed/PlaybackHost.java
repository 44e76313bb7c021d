package unnamed;

/**
 * The player-feature settings a playback's renderers and decoder engines read (PlayerFeatureFlags
 * reads them from the player's flags).
 */
public interface PlaybackHost {
    float getMaxPlaybackSpeed();

    int getDecoderThreadCount();

    int getSurfaceCount();

    long getBufferSizeBytes();

    boolean isPrewarmEnabled();

    boolean isPrefetchEnabled();

    boolean isSeamlessEnabled();

    boolean isTunnelingEnabled();

    boolean isAudioOffloadEnabled();

    boolean isLoopingEnabled();

    boolean isDynamicRefreshEnabled();

    boolean isFrameDropEnabled();

    boolean isSpatialAudioEnabled();

    boolean isFastStartEnabled();

    boolean isAv1DecoderEnabled();

    boolean isVideoHdrSupported();

    boolean isCaptionsEnabled();

    boolean isMultiViewEnabled();
}
