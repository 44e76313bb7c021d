package unnamed;

import com.google.protobuf.MapFieldLite;

import java.util.Map;

/**
 * The flag overrides of the client config: the FlagValue of each overridden flag by flag id (flags;
 * values holds the same map), the override switches of the video renderers, and whether the
 * config itself is overridden. current is the shared state of the override mechanism.
 */
public final class FlagOverrides {
    public static final FlagOverrides DEFAULT = new FlagOverrides();
    public static final FlagOverrides DEFAULT_INSTANCE = DEFAULT;
    public static final FlagState current = new FlagState();

    public Map flags = MapFieldLite.emptyMapField();
    public Map values = flags;
    public boolean config;
    public boolean keepAv1InitializationData;
    public boolean pipEnabled;
    public boolean releaseOnDrainError;
    public boolean requires64BitDav1d;
    public boolean resetCountersOnDisable;
    public boolean spliceTimeoutEnabled;
    public boolean splitSecondaryStreams;
    public long warmupLeadUs;
}
