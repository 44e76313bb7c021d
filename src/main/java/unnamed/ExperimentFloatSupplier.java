/*
 * Supplies a Float that is taken from a player experiment when that experiment holds a nonzero
 * double, and from the player config model otherwise. get() reads the experiment config from the
 * ConfigStore held by the shared CacheContext. When the config has not been cached yet, it is
 * fetched synchronously from its source. The experiment value is read a second time before being
 * returned, and the player config's t() Optional is used only as the fallback.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Collections;

import java.util.function.Supplier;

public final class ExperimentFloatSupplier implements Supplier {
    public final CacheContext playerState;
    public final PlayerConfigModel playerConfig;

    public ExperimentFloatSupplier(CacheContext playerState, PlayerConfigModel playerConfig) {
        this.playerState = playerState;
        this.playerConfig = playerConfig;
    }

    /**
     * Looks up the same key twice, once to test for zero and once to build the result. An uncached
     * config is therefore fetched from the source twice in one call.
     */
    @Override
    public final Object get() {
        ConfigStore configStore = this.playerState.configStore;
        int index = configStore.flagIndex + 4;
        if (index >= 0) {
            boolean enabled = FlagRegistry.state.enabled;
        }
        FlagState flagState = FlagRegistry.state;
        boolean enabled = flagState.enabled;
        ExperimentValues experimentValues = configStore.experimentValues;
        double d = 0.0;
        double doubleValue;
        // A missing ExperimentValues counts as 0.0, which sends get() to the player config
        // fallback.
        if (experimentValues != null) {
            ClientConfig experimentConfig2;
            // When nothing is cached, the method subscribes to the source and blocks until a
            // result arrives. A null result becomes the default instance.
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
                    // A non-null-pointer failure is reported and passed to onError, then rethrown
                    // wrapped as the cause of a NullPointerException, so the fetch only ever
                    // throws that type.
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
            ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(experimentConfig.values).get(45726786L);
            // Only value case 4, whose payload is read as a Double, counts; any other case or a
            // missing key yields 0.0.
            doubleValue = configValue != null && configValue.valueCase == 4 ? ((Double)configValue.value).doubleValue() : 0.0;
        } else {
            doubleValue = 0.0;
        }
        // The test is made after narrowing to float, so a tiny double such as 1e-50 becomes 0.0f
        // and takes the fallback path.
        if ((float)doubleValue != 0.0f) {
            if (index >= 0) {
                boolean rechecked = flagState.enabled;
            }
            boolean rechecked = flagState.enabled;
            // experimentValues cannot be null here, because a null made the first reading 0.0; d
            // keeps 0.0 only if the second lookup no longer finds a case-4 value.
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
                ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(experimentConfig.values).get(45726786L);
                if (configValue != null && configValue.valueCase == 4) {
                    d = ((Double)configValue.value).doubleValue();
                }
            }
            return Float.valueOf((float)d);
        }
        // Returns the player config's t() value, or 0.0f when that Optional is empty, so the
        // supplier never returns null from this branch.
        return (Float)this.playerConfig.t().orElse(Float.valueOf(0.0f));
    }
}
