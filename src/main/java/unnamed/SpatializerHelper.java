/*
 * Obtains the platform Spatializer lazily on API 33 and above and answers whether audio can be
 * spatialized and whether spatialization is enabled. The constructor initializes at once unless a
 * startup flag defers it, in which case the first query triggers initialize. Each query either
 * asks the Spatializer live or, under a playback flag, returns cached values: those last stored by
 * an attached SpatializerStateListener, or else those captured at initialization. When no
 * Spatializer was obtained, both queries always return false.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;

import java.util.Collections;

final class SpatializerHelper
{
    /**
     * Stays null below API 33, when the enabling flag is off, or when no AudioManager is returned.
     */
    public volatile Spatializer spatializer;
    public volatile SpatializerStateListener listener;
    /**
     * Enabled-and-available combination captured at initialization.
     */
    boolean effectiveEnabled;
    public volatile boolean spatializerEnabled;
    public volatile boolean spatializerAvailable;
    /**
     * Makes later initialize calls return immediately; it is set even when no Spatializer was
     * found.
     */
    private volatile boolean initialized;
    public final PlayerFlags player;
    public final PlayerController host;
    public final TimeSource clock;
    private final Context context;
    /** The player's config the controller reads the listener flags from, and the executor the listener runs on. */
    public AppConfig config;
    public java.util.concurrent.Executor executor;
    
    public SpatializerHelper(final PlayerFlags player, final PlayerController host, final Context context, final TimeSource clock) {
        this.player = player;
        this.host = host;
        this.clock = clock;
        this.context = context;
        final ExperimentSection startupFlags = player.startupFlags;
        if (startupFlags.offset + 202 >= 0) {
            final boolean flagCheck = FlagDefaults.current.enabled;
        }
        final boolean flagRead = FlagDefaults.current.enabled;
        final StaticConfigSource staticConfig = startupFlags.staticConfig;
        if (staticConfig != null) {
            // A missing experiment map falls back to the default instance, and a flag counts as on
            // only when its value case is 1 and its boolean value is true; the same lookup recurs
            // throughout this file.
            ConfigMap flags = staticConfig.getConfig().clientFlags;
            if (flags == null) {
                flags = ConfigMap.DEFAULT_INSTANCE;
            }
            final ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(flags.values).get(45631078L);
            // Initialization is deferred when this flag is on.
            if (configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value) {
                return;
            }
        }
        // Reached when there is no static config or the deferring flag is off.
        this.initialize();
    }
    
    public final void initialize() {
        if (!this.initialized) {
            final int sdkInt = Build.VERSION.SDK_INT;
            Spatializer spatializer = null;
            // Below API 33 the Spatializer stays null, yet initialized is still set, so the lookup
            // is not retried.
            if (sdkInt >= 33) {
                final ExperimentSection startupFlags = this.player.startupFlags;
                if (startupFlags.offset + 29 >= 0) {
                    final boolean flagCheck = FlagDefaults.current.enabled;
                }
                final boolean flagRead = FlagDefaults.current.enabled;
                final StaticConfigSource staticConfig = startupFlags.staticConfig;
                if (staticConfig != null) {
                    ConfigMap flags = staticConfig.getConfig().clientFlags;
                    if (flags == null) {
                        flags = ConfigMap.DEFAULT_INSTANCE;
                    }
                    final ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(flags.values).get(45368366L);
                    if (configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value) {
                        final AudioManager audioManager = (AudioManager)this.context.getSystemService("audio");
                        if (audioManager != null) {
                            spatializer = audioManager.getSpatializer();
                            // These initial values serve as the cached fallback while no listener
                            // is attached.
                            this.spatializerEnabled = spatializer.isEnabled();
                            this.spatializerAvailable = spatializer.isAvailable();
                            this.effectiveEnabled = (this.spatializerEnabled && this.spatializerAvailable);
                        }
                    }
                }
            }
            this.spatializer = spatializer;
            this.initialized = true;
        }
    }
    
    /**
     * Calls initialize first so that a deferred helper becomes ready on its first query. With the
     * cached-state flag on, the listener's available value is preferred over the one captured at
     * initialization; otherwise the Spatializer is asked live.
     */
    public final boolean canBeSpatialized() {
        this.initialize();
        final ExperimentSection playbackFlags = this.player.playbackFlags;
        final int seed = playbackFlags.offset + 530;
        final Spatializer spatializer = this.spatializer;
        if (seed >= 0) {
            final boolean flagCheck = FlagDefaults.current.enabled;
        }
        final boolean flagRead = FlagDefaults.current.enabled;
        final StaticConfigSource staticConfig = playbackFlags.staticConfig;
        if (staticConfig != null) {
            ConfigMap flags = staticConfig.getConfig().clientFlags;
            if (flags == null) {
                flags = ConfigMap.DEFAULT_INSTANCE;
            }
            final ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(flags.values).get(45860411L);
            // With this flag on, use the cached state instead of querying the spatializer.
            if (configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value) {
                final SpatializerStateListener listener = this.listener;
                return Build.VERSION.SDK_INT >= 33 && spatializer != null && (listener != null ? listener.spatializerAvailable : this.spatializerAvailable);
            }
        }
        return Build.VERSION.SDK_INT >= 33 && spatializer != null && spatializer.isAvailable();
    }
    
    /**
     * Mirrors canBeSpatialized but reports the enabled state, taken from the listener, the
     * initialization snapshot or the live Spatializer under the same flag.
     */
    public final boolean isSpatializationEnabled() {
        this.initialize();
        final ExperimentSection playbackFlags = this.player.playbackFlags;
        final int seed = playbackFlags.offset + 530;
        final Spatializer spatializer = this.spatializer;
        if (seed >= 0) {
            final boolean flagCheck = FlagDefaults.current.enabled;
        }
        final boolean flagRead = FlagDefaults.current.enabled;
        final StaticConfigSource staticConfig = playbackFlags.staticConfig;
        if (staticConfig != null) {
            ConfigMap flags = staticConfig.getConfig().clientFlags;
            if (flags == null) {
                flags = ConfigMap.DEFAULT_INSTANCE;
            }
            final ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(flags.values).get(45860411L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value) {
                final SpatializerStateListener listener = this.listener;
                return Build.VERSION.SDK_INT >= 33 && spatializer != null && (listener != null ? listener.spatializerEnabled : this.spatializerEnabled);
            }
        }
        return Build.VERSION.SDK_INT >= 33 && spatializer != null && spatializer.isEnabled();
    }
}
