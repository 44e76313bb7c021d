/*
 * Receives Cronet round-trip-time callbacks on the supplied executor and republishes them as
 * streams. Every callback first asks the engine for its effective connection type and emits it on
 * a behavior stream. When a boolean experiment flag is on, the callback is then turned into a
 * CronetRttObservation, filtered against a memoized set of allowed sources, and emitted on a
 * publish stream. The flags are looked up again through settings on each callback, and the engine
 * is fetched from its provider each time rather than held.
 */
package unnamed;

import com.google.android.libraries.youtube.common.network.qualityestimator.ObservableNetworkQualityRttListener$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.common.network.qualityestimator.ObservableNetworkQualityRttListener$$ExternalSyntheticLambda1;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.time.Instant;
import java.util.Collections;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.NetworkQualityRttListener;

public final class ObservableNetworkQualityRttListener extends NetworkQualityRttListener {
    private final PublishStream observationSink;
    public final BehaviorStream effectiveConnectionType;
    private final Provider engineProvider;
    public final RttListenerFlags settings;
    private final Supplier allowedSources;
    public final Supplier flagSupplier;

    public ObservableNetworkQualityRttListener(Executor executor, Provider engineProvider, RttListenerFlags settings) {
        super(executor);
        EffectiveConnectionType unknownType = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_UNKNOWN;

        // Seeded with the unknown type, so the stream holds a value before the first callback.
        this.effectiveConnectionType = new BehaviorStream(unknownType);
        this.observationSink = new PublishStream();
        this.engineProvider = engineProvider;

        // Memoized, so the lambda runs at most once, at the first get.
        this.flagSupplier = Suppliers.memoize(new ObservableNetworkQualityRttListener$$ExternalSyntheticLambda0(this));

        if (settings.primaryIndex >= 0) {
            boolean overrideEnabled = FlagOverrides.current.enabled;
        }
        FlagState overrides = FlagOverrides.current;
        boolean overrideEnabled = overrides.enabled;
        ConfigSource config = settings.configSource;
        if (config != null) {
            FlagMap flagMap = config.getConfig().experimentFlags;
            if (flagMap == null) {
                flagMap = FlagMap.defaultInstance;
            }
            flagMap.getClass();
            FlagValue rttFlag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45371409L);
            if (rttFlag != null && rttFlag.valueCase == 1 && (Boolean) rttFlag.value) {
                if (settings.secondaryIndex + 3 >= 0) {
                    boolean limitOverride = overrides.enabled;
                }
                boolean limitOverride = overrides.enabled;
                ConfigSource limitConfig = settings.configSource;
                long limit;
                if (limitConfig != null) {
                    FlagMap limitMap = limitConfig.getConfig().experimentFlags;
                    if (limitMap == null) {
                        limitMap = FlagMap.defaultInstance;
                    }
                    limitMap.getClass();
                    FlagValue limitFlag = (FlagValue) Collections.unmodifiableMap(limitMap.values).get(45371834L);
                    if (limitFlag != null && limitFlag.valueCase == 2) {
                        limit = (Long) limitFlag.value;
                    } else {
                        limit = 0L;
                    }
                } else {
                    limit = 0L;
                }
                if (limit > 0L) {
                    if (settings.secondaryIndex + 3 >= 0) {
                        boolean repeatOverride = overrides.enabled;
                    }
                    boolean repeatOverride = overrides.enabled;
                    ConfigSource repeatConfig = settings.configSource;
                    if (repeatConfig != null) {
                        FlagMap repeatMap = repeatConfig.getConfig().experimentFlags;
                        if (repeatMap == null) {
                            repeatMap = FlagMap.defaultInstance;
                        }
                        repeatMap.getClass();
                        FlagValue repeatFlag = (FlagValue) Collections.unmodifiableMap(repeatMap.values).get(45371834L);
                        if (repeatFlag != null && repeatFlag.valueCase == 2) {
                            ((Long) repeatFlag.value).longValue();
                        }
                    }
                }
                int minSamples = Source.bufferSize;
                Function3 minAgeExtractor = Functions.identity;
                int maxWindowSize = Source.bufferSize;
                Function3 windowSizeExtractor = Functions.identity;
                TimeUnit windowDurationUnit = TimeUnit.MILLISECONDS;
                HostContext scheduler = Schedulers.computation;
                Function3 windowDurationExtractor = Functions.identity;
                windowDurationUnit.getClass();
                scheduler.getClass();
                int minUpdateInterval = Source.bufferSize;
                Function3 updateIntervalExtractor = Functions.identity;
                int baseCapacity = Source.bufferSize;
                Function3 segmentSizeCalculator = Functions.identity;
            }
        }

        this.settings = settings;
        // Memoized, so the set is built once, at the first callback that passes the flag check,
        // and reused after that.
        this.allowedSources = Suppliers.memoize(new ObservableNetworkQualityRttListener$$ExternalSyntheticLambda1(this));
    }

    @Override
    public final void onRttObservation(int rttMs, long observedMs, int sourceCode) {
        // The engine is resolved on every callback through the provider rather than stored.
        ExperimentalCronetEngine engine = (ExperimentalCronetEngine) this.engineProvider.get();
        int rawType = engine.getEffectiveConnectionType();
        EffectiveConnectionType connType;
        // Engine codes 1 through 5 map to offline, slow 2G, 2G, 3G and 4G. Any other code,
        // including 0, maps to unknown.
        switch (rawType) {
            case 1:
                connType = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_OFFLINE;
                break;
            case 2:
                connType = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_SLOW_2G;
                break;
            case 3:
                connType = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_2G;
                break;
            case 4:
                connType = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_3G;
                break;
            case 5:
                connType = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_4G;
                break;
            default:
                connType = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_UNKNOWN;
                break;
        }
        // Emitted before any flag check, so connection-type updates flow even when RTT
        // observations are switched off.
        this.effectiveConnectionType.emit(connType);

        ExperimentFlagAccessor flags = this.settings;
        int count = flags.primaryIndex;
        if (count >= 0) {
            boolean overrideEnabled = FlagOverrides.current.enabled;
        }
        FlagState overrides = FlagOverrides.current;
        boolean overrideEnabled = overrides.enabled;
        ConfigSource config = flags.configSource;
        // Without a config source the flag can't be read, and the observation is dropped.
        if (config == null) {
            return;
        }
        FlagMap flagMap = config.getConfig().experimentFlags;
        if (flagMap == null) {
            flagMap = FlagMap.defaultInstance;
        }
        flagMap.getClass();
        FlagValue rttFlag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45371409L);
        // The flag must exist, hold a boolean (valueCase 1) and be true. A missing flag, a flag of
        // another type or false drops the observation.
        if (!(rttFlag != null && rttFlag.valueCase == 1 && (Boolean) rttFlag.value)) {
            return;
        }

        // Codes outside 0 through 8 keep the unknown source. Example: sourceCode 2 becomes QUIC,
        // and sourceCode 42 stays unknown.
        ObservationSource source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_UNKNOWN;
        switch (sourceCode) {
            case 0:
                source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_HTTP;
                break;
            case 1:
                source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_TCP;
                break;
            case 2:
                source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_QUIC;
                break;
            case 3:
                source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_HTTP_CACHED_ESTIMATE;
                break;
            case 4:
                source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEFAULT_HTTP_FROM_PLATFORM;
                break;
            case 5:
                source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEPRECATED_HTTP_EXTERNAL_ESTIMATE;
                break;
            case 6:
                source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_TRANSPORT_CACHED_ESTIMATE;
                break;
            case 7:
                source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEFAULT_TRANSPORT_FROM_PLATFORM;
                break;
            case 8:
                source = ObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_H2_PINGS;
                break;
        }

        // Drops observations whose mapped source is not in the memoized set. An unknown source
        // passes only if the set contains it.
        if (!((HashSet) this.allowedSources.get()).contains(source)) {
            return;
        }

        PublishStream sink = this.observationSink;
        if (count + 4 >= 0) {
            boolean clockOverride = overrides.enabled;
        }
        boolean clockOverride = overrides.enabled;
        FlagMap clockMap = config.getConfig().experimentFlags;
        if (clockMap == null) {
            clockMap = FlagMap.defaultInstance;
        }
        clockMap.getClass();
        // Example: with this boolean flag true, an observation reported at observedMs 5000 is
        // stamped with the current epoch milliseconds instead. With the flag missing or false,
        // 5000 is kept.
        FlagValue clockFlag = (FlagValue) Collections.unmodifiableMap(clockMap.values).get(45406146L);
        // Optionally stamp the observation with the wall clock instead of Cronet's time.
        long whenMs = clockFlag != null && clockFlag.valueCase == 1 && ((Boolean) clockFlag.value).booleanValue()
                ? Instant.now().toEpochMilli() : observedMs;
        sink.emit(new CronetRttObservation(rttMs, whenMs, source));
    }
}
