/*
 * Supplies a Float, using the double stored under an experiment key when it is nonzero and the
 * player config model's t() value otherwise. get() reads the experiment config through the
 * ConfigStore of the shared CacheContext. If no config is cached, it fetches one synchronously and
 * falls back to the default instance on a null result. A nonzero reading triggers a second lookup,
 * whose value is returned.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Collections;

import java.util.function.Supplier;

public final class ExperimentFloatFallbackSupplier implements Supplier {
    public final CacheContext playerState;
    public final PlayerConfigModel playerConfig;

    public ExperimentFloatFallbackSupplier(CacheContext playerState, PlayerConfigModel playerConfig) {
        this.playerState = playerState;
        this.playerConfig = playerConfig;
    }

    /**
     * Never returns null: the experiment branch boxes a float, and the fallback substitutes 0.0f
     * for an empty Optional.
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
        // Without ExperimentValues the reading is 0.0, so the result comes from t().
        if (experimentValues != null) {
            ClientConfig experimentConfig2;
            // Nothing cached means a subscription to the source followed by a blocking
            // awaitResult. A null result falls back to the default instance.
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
                    // Non-NullPointerException failures are reported and sent to onError, then
                    // rethrown as the cause of a NullPointerException.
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
            // Only value case 4, whose payload is cast to Double, is accepted; other cases or a
            // missing key read as 0.0.
            doubleValue = configValue != null && configValue.valueCase == 4 ? ((Double)configValue.value).doubleValue() : 0.0;
        } else {
            doubleValue = 0.0;
        }
        // The comparison uses the float-narrowed value, so a double too small for a float, such as
        // 1e-50, counts as zero.
        if ((float)doubleValue != 0.0f) {
            if (index >= 0) {
                boolean rechecked = flagState.enabled;
            }
            boolean rechecked = flagState.enabled;
            // The second lookup repeats the whole fetch when nothing is cached, so one call can
            // block on the source twice.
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
            // Built from the second lookup. If that lookup finds no case-4 value, the result is
            // 0.0f.
            return Float.valueOf((float)d);
        }
        // An empty t() gives 0.0f, so the caller gets the same value from this branch as from an
        // unset experiment.
        return (Float)this.playerConfig.t().orElse(Float.valueOf(0.0f));
    }
}
