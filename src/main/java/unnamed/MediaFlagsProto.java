/*
 * The media flags of the player settings (PlayerConfigProto.mediaFlags, present when bit 0x400 of
 * its flagBits is set) that steer PlaybackFallbackHandler's ladder: the HFR drop threshold, the
 * progressive, decode, software codec, unparseable and live head fallbacks, the DRM error types
 * that allow the L3 fallback (drmKeys), the bounds of the same-condition and stream selection
 * retries, and whether a fallback stops rather than aborts the player. Its wire layout is not
 * known, so a parsed config leaves it unset; an unset one is read as DEFAULT (all off, no retries).
 * (The tree's MediaFlags is the Media feature flags source, another class.)
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MediaFlagsProto {
    public static final MediaFlagsProto DEFAULT = new MediaFlagsProto();

    public int hfrThreshold;
    public boolean progressiveEnabled;
    public boolean decodeFallback;
    public boolean softCodecFallback;
    public boolean unparseableFallback;
    public boolean liveHeadFallback;
    public boolean stopOnFallback;
    public int maxSameRetries;
    public int maxSameCondition;
    public List drmKeys = Collections.emptyList();
}
