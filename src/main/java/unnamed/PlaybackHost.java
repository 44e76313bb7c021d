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

    /*
     * The dav1d decoder engine's settings. No flag of the player names them, so a host keeps the
     * engine's own behaviour without a host: no samples skipped by frame dependency, never
     * suspended, the engine's late threshold (0 picks its 30 ms), the start time handed to the
     * decoder.
     */
    default boolean isFrameDependencyEnabled() {
        return false;
    }

    default boolean isSuspended() {
        return false;
    }

    default long getLateThresholdUs() {
        return 0;
    }

    default boolean allowSetOutputStartTimeUs() {
        return true;
    }

    /*
     * Whether the MediaCodec engine leaves the codec's operating rate unset. No flag of the player
     * names it, so a host has the rate set.
     */
    default boolean skipsOperatingRate() {
        return false;
    }

    /*
     * The switching video renderer's settings (UnifiedSwitchingVideoRenderer). No flag of the player
     * names them, so a host keeps the renderer's behaviour without a host: dav1d open to every
     * unencrypted AV1 format, warm splices on; no decoder override honoured, no hardware AV1
     * preference, no early start, no start sync, stream-absolute times, one surface, not ready
     * during a splice before the warming decoder's first frame, no diagnostics logged. A splice
     * timeout, which the renderer applies only with its timeout flag on, has no limit.
     */
    default boolean isDav1dEnabled() {
        return true;
    }

    default boolean isWarmSpliceEnabled() {
        return true;
    }

    default boolean honorsDecoderOverride() {
        return false;
    }

    default boolean prefersHardwareAv1() {
        return false;
    }

    default boolean allowsDav1dEarlyStart() {
        return false;
    }

    default boolean allowsMediaCodecEarlyStart() {
        return false;
    }

    default boolean syncStartOnSplice() {
        return false;
    }

    default boolean syncStartOnSwitch() {
        return false;
    }

    default boolean useStreamRelativeTimes() {
        return false;
    }

    default boolean isDualSurfaceEnabled() {
        return false;
    }

    default boolean isReadyDuringSpliceEnabled() {
        return false;
    }

    default boolean disablesSecureSplice() {
        return false;
    }

    default boolean isDiagnosticsEnabled() {
        return false;
    }

    default int spliceTimeoutMs() {
        return Integer.MAX_VALUE;
    }
}
