/*
 * Supplies an Optional float for the player. When the experiment config's double under its key is
 * nonzero, the result is that value; otherwise the player config model's own r() Optional is
 * passed through. get() reaches the experiment config through the CacheContext's ConfigStore. An
 * uncached config is fetched from its source with a blocking wait. The lookup runs once to decide
 * and once more to produce the value, so the returned number comes from the second read.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Collections;
import java.util.Optional;

import java.util.function.Supplier;

public final class ExperimentOptionalSupplier implements Supplier {
    public final CacheContext playerState;
    public final PlayerConfigModel playerConfig;

    public ExperimentOptionalSupplier(CacheContext playerState, PlayerConfigModel playerConfig) {
        this.playerState = playerState;
        this.playerConfig = playerConfig;
    }

    /**
     * Returns an Optional in both branches: a present one built from the experiment, or whatever
     * r() yields, which may be empty.
     */
    @Override
    public final Object get() {
        ConfigStore configStore = this.playerState.configStore;
        int index = configStore.flagIndex + 3;
        if (index >= 0) {
            boolean enabled = FlagRegistry.state.enabled;
        }
        FlagState flagState = FlagRegistry.state;
        boolean enabled = flagState.enabled;
        ExperimentValues experimentValues = configStore.experimentValues;
        double d = 0.0;
        double doubleValue;
        // A null ExperimentValues leaves the reading at 0.0, which selects the r() branch below.
        if (experimentValues != null) {
            ClientConfig experimentConfig2;
            // With no cached config, the method subscribes a fresh ResultHolderImpl to the source
            // and waits for its result. A null result is replaced by the default instance.
            if (experimentValues.cached == null) {
                ProtoSource protoSource = experimentValues.source;
                Object object = ClientConfig.defaultInstance;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    SubscribeHook onSubscribe = SourceHooks.onSubscribe;
                    protoSource.subscribe(resultHolder);
                }
                catch (NullPointerException nullPointerException) {
                    throw nullPointerException;
                }
                catch (Throwable throwable) {
                    // Failures other than NullPointerException are reported, handed to onError,
                    // and rethrown as the cause of a new NullPointerException.
                    ErrorReporter.report(throwable);
                    SourceHooks.onError(throwable);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(throwable);
                    throw nullPointerException;
                }
                Object result = resultHolder.awaitResult();
                experimentConfig2 = (ClientConfig)(result != null ? result : object);
            } else {
                experimentConfig2 = experimentValues.cached;
            }
            ExperimentConfig experimentConfig = experimentConfig2.playerExperiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(experimentConfig.values).get(45726785L);
            // The value counts only when its case is 4, which is read as a Double; any other case
            // or an absent key reads as 0.0.
            doubleValue = configValue != null && configValue.valueCase == 4 ? ((Double)configValue.value).doubleValue() : 0.0;
        } else {
            doubleValue = 0.0;
        }
        Optional optional;
        // The zero test runs on the float-narrowed value. For example, 1e-50 narrows to 0.0f and
        // falls through to r(), while 0.25 passes.
        if ((float)doubleValue != 0.0f) {
            if (index >= 0) {
                boolean rechecked = flagState.enabled;
            }
            boolean rechecked = flagState.enabled;
            // The config is looked up again instead of reusing doubleValue, so an uncached config
            // is fetched a second time within the same call.
            if (experimentValues != null) {
                ClientConfig experimentConfig2;
                if (experimentValues.cached == null) {
                    ProtoSource protoSource = experimentValues.source;
                    Object object = ClientConfig.defaultInstance;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        SubscribeHook onSubscribe = SourceHooks.onSubscribe;
                        protoSource.subscribe(resultHolder);
                    }
                    catch (NullPointerException nullPointerException) {
                        throw nullPointerException;
                    }
                    catch (Throwable throwable) {
                        ErrorReporter.report(throwable);
                        SourceHooks.onError(throwable);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(throwable);
                        throw nullPointerException;
                    }
                    Object result = resultHolder.awaitResult();
                    experimentConfig2 = (ClientConfig)(result != null ? result : object);
                } else {
                    experimentConfig2 = experimentValues.cached;
                }
                ExperimentConfig experimentConfig = experimentConfig2.playerExperiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(experimentConfig.values).get(45726785L);
                if (configValue != null && configValue.valueCase == 4) {
                    d = ((Double)configValue.value).doubleValue();
                }
            }
            // Wraps the second reading. If that reading finds no case-4 value, the result is
            // Optional.of(0.0f) rather than an empty Optional.
            optional = Optional.of(Float.valueOf((float)d));
            return optional;
        }
        // Reached whenever the experiment reads as zero; the player config's Optional is returned
        // unchanged, whether present or empty.
        optional = this.playerConfig.r();
        return optional;
    }
}
