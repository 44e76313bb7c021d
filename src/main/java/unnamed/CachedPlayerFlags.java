/*
 * The player's feature flags read once from a CacheContext (PlayerFeatureFlags.cache): each value
 * is what PlayerFeatureFlags' getter would read live from the same group, entry and kind (boolean
 * entries valueCase 1, long entries valueCase 2; missing or of the other kind: false or 0), and
 * the two AV1 gates are the playback flags' AV1 switch and the dav1d entry. The live rules' falls
 * back stay: a maximum speed that is not positive reads 999, a missing client config the default.
 */
package unnamed;

import java.util.Collections;

public final class CachedPlayerFlags {
    public final float maxPlaybackSpeed;
    public final int decoderThreadCount;
    public final int surfaceCount;
    public final long bufferSizeBytes;
    public final boolean prewarmEnabled;
    public final boolean prefetchEnabled;
    public final boolean seamlessEnabled;
    public final boolean tunnelingEnabled;
    public final boolean audioOffloadEnabled;
    public final boolean loopingEnabled;
    public final boolean dynamicRefreshEnabled;
    public final boolean frameDropEnabled;
    public final boolean spatialAudioEnabled;
    public final boolean fastStartEnabled;
    public final boolean av1ConfigGate;
    public final boolean dav1dGate;
    public final boolean videoHdrSupported;
    public final boolean captionsEnabled;
    public final boolean multiViewEnabled;
    /*
     * The switches of UnifiedSwitchingVideoRenderer, read as it reads them live (primary group,
     * boolean entries; warmupLeadUs a long entry).
     */
    public final boolean pipEnabled;
    public final boolean requires64BitDav1d;
    public final boolean releaseOnDrainError;
    public final long warmupLeadUs;
    public final boolean spliceTimeoutEnabled;
    public final boolean keepAv1InitializationData;
    public final boolean splitSecondaryStreams;
    public final boolean resetCountersOnDisable;
    /*
     * The dav1d video renderer's switches, read as it reads them live: cacheEnabled (primary) and
     * delegateEnabled (secondary) from the snapshots, threadScalingEnabled and dav1dTimeoutSeconds
     * from the secondary group's client config.
     */
    public final boolean cacheEnabled;
    public final boolean delegateEnabled;
    public final boolean threadScalingEnabled;
    public final int dav1dTimeoutSeconds;
    /*
     * The dav1d renderer's operating-rate switches, read as its computeLimit reads them live: the
     * playback flags' disableOperatingRate, the primary group's configured rate
     * (durationMs) and whether the base's rate is used (autoplayEnabled).
     */
    public final boolean widePlayer;
    public final long durationMs;
    public final boolean autoplayEnabled;

    public CachedPlayerFlags(CacheContext context) {
        FlagGroup primary = context.primaryFlags;
        FlagGroup secondary = context.secondaryFlags;
        long speed = longValue(snapshotValue(primary, 45368594L));
        this.maxPlaybackSpeed = speed > 0 ? speed : 999;
        this.decoderThreadCount = (int) longValue(configValue(secondary, 45652234L));
        this.surfaceCount = (int) longValue(configValue(primary, 45791378L));
        this.bufferSizeBytes = longValue(configValue(primary, 45792995L));
        this.prewarmEnabled = booleanValue(configValue(primary, 45793958L));
        this.prefetchEnabled = booleanValue(configValue(primary, 45838557L));
        this.seamlessEnabled = booleanValue(configValue(primary, 45849092L));
        this.tunnelingEnabled = booleanValue(configValue(primary, 45863098L));
        this.audioOffloadEnabled = booleanValue(snapshotValue(secondary, 45831385L));
        this.loopingEnabled = booleanValue(snapshotValue(secondary, 45831384L));
        this.dynamicRefreshEnabled = booleanValue(snapshotValue(secondary, 45816521L));
        this.frameDropEnabled = booleanValue(configValue(primary, 45848351L));
        this.spatialAudioEnabled = booleanValue(configValue(primary, 45849242L));
        this.fastStartEnabled = booleanValue(snapshotValue(secondary, 45817985L));
        this.dav1dGate = booleanValue(configValue(primary, 45861357L));
        this.captionsEnabled = booleanValue(configValue(secondary, 45800574L));
        this.multiViewEnabled = booleanValue(configValue(primary, 45782279L));
        this.pipEnabled = booleanValue(configValue(primary, 45830522L));
        this.requires64BitDav1d = booleanValue(configValue(primary, 45765624L));
        this.releaseOnDrainError = booleanValue(configValue(primary, 45792990L));
        this.warmupLeadUs = longValue(configValue(primary, 45774466L));
        this.spliceTimeoutEnabled = booleanValue(configValue(primary, 45791377L));
        this.keepAv1InitializationData = booleanValue(configValue(primary, 45793122L));
        this.splitSecondaryStreams = booleanValue(configValue(primary, 45849618L));
        this.resetCountersOnDisable = booleanValue(configValue(primary, 45853422L));
        this.cacheEnabled = booleanValue(snapshotValue(primary, 45361050L));
        this.delegateEnabled = booleanValue(snapshotValue(secondary, 45815565L));
        this.threadScalingEnabled = booleanValue(configValue(secondary, 45807264L));
        this.dav1dTimeoutSeconds = (int) longValue(configValue(secondary, 45820951L));
        this.durationMs = longValue(configValue(primary, 45836294L));
        this.autoplayEnabled = booleanValue(configValue(primary, 45836295L));
        PlaybackFlags2 playbackFlags = PlaybackFlags2.DEFAULT;
        if (context.clientConfig != null) {
            ExperimentFlags flags = config(context.clientConfig).experimentFlags;
            if (flags != null && flags.playbackFlags != null) {
                playbackFlags = (PlaybackFlags2) flags.playbackFlags;
            }
        }
        this.av1ConfigGate = playbackFlags.av1Enabled;
        this.videoHdrSupported = playbackFlags.hdrSupported;
        this.widePlayer = playbackFlags.disableOperatingRate;
    }

    /** The client's config: the one it holds, else the first its stream gives, else the default. */
    private static ClientConfig config(ClientContext client) {
        ClientConfig held = client.cachedConfig;
        if (held != null) {
            return held;
        }
        return (ClientConfig) client.configStream.blockingFirst(ClientConfig.DEFAULT);
    }

    private static ConfigValue configValue(FlagGroup group, long key) {
        if (group == null || group.clientConfig == null) {
            return null;
        }
        return lookup(config(group.clientConfig).configMap, key);
    }

    private static ConfigValue snapshotValue(FlagGroup group, long key) {
        if (group == null || group.snapshotSource == null) {
            return null;
        }
        return lookup(group.snapshotSource.snapshot().configMap, key);
    }

    private static ConfigValue lookup(ConfigMap values, long key) {
        ConfigMap map = values != null ? values : ConfigMap.DEFAULT;
        return (ConfigValue) Collections.unmodifiableMap(map.values).get(key);
    }

    private static boolean booleanValue(ConfigValue value) {
        return value != null && value.valueCase == 1 && (boolean) value.value;
    }

    private static long longValue(ConfigValue value) {
        return value != null && value.valueCase == 2 ? (long) value.value : 0L;
    }
}
