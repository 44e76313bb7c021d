/*
 * Supplies an Optional float from a player experiment, but only when the player config model
 * already has its own r() value and that value is not -19. In every other case, r() is returned as
 * it is. get() reads the experiment config from the CacheContext's ConfigStore and fetches it with
 * a blocking wait when nothing is cached. A nonzero reading is looked up again to produce the
 * returned Optional.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Collections;
import java.util.Optional;

import java.util.function.Supplier;

public final class ExperimentOptionalGuardSupplier implements Supplier {
    public final CacheContext playerState;
    public final PlayerConfigModel playerConfig;

    public ExperimentOptionalGuardSupplier(CacheContext playerState, PlayerConfigModel playerConfig) {
        this.playerState = playerState;
        this.playerConfig = playerConfig;
    }

    /**
     * Makes three checks before the experiment is used: a nonzero reading, a present r(), and an
     * r() value other than -19.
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
        // A null ExperimentValues reads as 0.0, which alone forces the r() result.
        if (experimentValues != null) {
            ClientConfig experimentConfig2;
            // With nothing cached, the method subscribes to the source and blocks in awaitResult.
            // A null result is replaced by the default instance, so the later field reads do not
            // hit null.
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
                    // Any throwable other than NullPointerException is reported and passed to
                    // onError, then surfaces as the cause of a thrown NullPointerException.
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
            // A reading counts only in value case 4, whose payload is read as a Double; other
            // cases and missing keys give 0.0.
            doubleValue = configValue != null && configValue.valueCase == 4 ? ((Double)configValue.value).doubleValue() : 0.0;
        } else {
            doubleValue = 0.0;
        }
        PlayerConfigModel playerConfig = this.playerConfig;
        // r() is called up to three times and must give the same answer each time. For example, a
        // reading of 1.5 with r() holding -19.0 returns r(), and 1.5 with r() holding 2.0 goes on
        // to the experiment value.
        if ((float)doubleValue != 0.0f && playerConfig.r().isPresent() && ((Float)playerConfig.r().get()).floatValue() != -19.0f) {
            if (index >= 0) {
                boolean rechecked = flagState.enabled;
            }
            boolean rechecked = flagState.enabled;
            // The experiment key is read afresh, so the returned number is the second lookup's
            // value, not doubleValue.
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
            // Always present. If the second lookup finds no case-4 value, it holds 0.0f.
            return Optional.of(Float.valueOf((float)d));
        }
        // Also covers an empty r(): the caller then gets an empty Optional even though the
        // experiment is set.
        return playerConfig.r();
    }
}
