package unnamed;

import java.util.Map;
import java.util.Set;

/** A CacheContext for tests: the settings height cap is maxHeight; every other answer is no, 0 or null. */
public class FixedCacheContext extends CacheContext {
    public int maxHeight = Integer.MAX_VALUE;

    @Override public boolean adsEnabled() { return false; }
    @Override public boolean ambientEnabled() { return false; }
    @Override public boolean castEnabled() { return false; }
    @Override public boolean dataSaverEnabled() { return false; }
    @Override public boolean gestureEnabled() { return false; }
    @Override public boolean hdrEnabled() { return false; }
    @Override public boolean lowLatencyEnabled() { return false; }
    @Override public boolean miniPlayerEnabledCheck() { return false; }
    @Override public boolean muteEnabled() { return false; }
    @Override public boolean nightModeEnabled() { return false; }
    @Override public boolean premiumEnabled() { return false; }
    @Override public boolean repeatEnabled() { return false; }
    @Override public boolean shuffleEnabled() { return false; }
    @Override public boolean sleepTimerEnabled() { return false; }
    @Override public boolean thumbnailsEnabled() { return false; }
    @Override public boolean isAudioOffloadLoggingEnabled() { return false; }
    @Override public boolean isFlagEnabled() { return false; }
    @Override public boolean isGaplessOptional() { return false; }
    @Override public boolean isHardwareMode() { return false; }
    @Override public boolean isHdrPreferred() { return false; }
    @Override public boolean isLowLatency() { return false; }
    @Override public boolean isProtected() { return false; }
    @Override public boolean isRestricted() { return false; }
    @Override public long cacheLimitBytes() { return 0; }
    @Override public int getMaxFrameRateLimit() { return 0; }
    @Override public int getMaxHeight() { return maxHeight; }
    @Override public int getMaxTracks() { return 0; }
    @Override public int getPostLiveTargetMs() { return 0; }
    @Override public int getTenBitSupport() { return 0; }
    @Override public int maxRetries() { return 0; }
    @Override public int retryCount() { return 0; }
    @Override public int timeoutSeconds() { return 0; }
    @Override public float playbackRate() { return 0; }
    @Override public String getVideoId() { return null; }
    @Override public Object getEnumSetting(Class enumClass, Object defaultValue) { return null; }
    @Override public boolean canPlay(Object format) { return false; }
    @Override public boolean canUseVp9(Set excludedVideoCodecs, Set excludedAudioCodecs, Object codecList) { return false; }
    @Override public boolean supportsVp9BaseProfile(Set excludedVideoCodecs, Set excludedAudioCodecs, Object codecList) { return false; }
    @Override public boolean supportsAllVp9Profiles(Set excludedVideoCodecs, Set excludedAudioCodecs, Object codecList) { return false; }
    @Override public boolean isSurroundAudioSupported(Object formatStream) { return false; }
    @Override public boolean supportsResolution(int resolution) { return false; }
    @Override public boolean supportsHardwareCodec(Object decoderNames, Object hardwareDecoderNames, Map capabilities) { return false; }
    @Override public boolean isSecureCodecSupported(Object decoderNames, Object hardwareDecoderNames, Map capabilities) { return false; }
    @Override public boolean isSdrCodecSupported(Object decoderNames, Object hardwareDecoderNames, Map capabilities) { return false; }
    @Override public boolean isHdrCodecSupported(Object decoderNames, Object hardwareDecoderNames, Map capabilities) { return false; }
    @Override public CodecProbeResult probeCapabilities(String key, String mimeType, boolean secure, Set excludedCodecs, Set extraCodecs, Map codecSet, int profile, boolean requireHardware) { return null; }
    @Override public void resolveDecoderNames() { }
    @Override public Object lookupInput(Object primaryKey, Object secondaryKey, Object tertiaryKey) { return null; }
    @Override public Object lookupFallback(Object primaryKey, Object secondaryKey, Object tertiaryKey) { return null; }
}
