package unnamed;

import j$.util.DesugarCollections;

public final class Dav1dVideoRenderer extends BaseVideoRenderer {
    public final UnifiedSwitchingVideoRenderer unifiedRenderer;
    private final float maxLimit;
    private boolean outputEnded;
    private final boolean hasDelegate;

    @Override
    protected final float computeLimit(float speed, Format format, Format[] formats) {
        boolean skipRate;
        PlayerFeatureFlags featureFlags = (PlayerFeatureFlags) this.rendererConfig;
        // A non-null cache takes precedence; the experiment lookup below runs only without it.
        if (featureFlags.cache != null) {
            skipRate = featureFlags.cache.widePlayer;
        } else {
            ExperimentValues values = featureFlags.player.experiments.playbackValues;
            ExperimentConfig2 config;
            if (values.cached == null) {
                // Blocks on the source for its first value, falling back to the default instance.
                bvca source = values.source;
                Object fallback = ExperimentConfig2.DEFAULT_INSTANCE;
                bvfk observer = new bvfl();
                try {
                    bvdo subscribeHook = bwan.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e2) {
                    bvdg.a(e2);
                    bwan.a(e2);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e2);
                    throw npe;
                }
                Object result = observer.e();
                // A null first value falls back to the default instance, so config is never null
                // here.
                config = (ExperimentConfig2) (result != null ? result : fallback);
            } else {
                config = values.cached;
            }
            ExperimentFlags flags = config.flags;
            // Missing flags or media flags fall back to their default instances rather than
            // failing.
            MediaFlags mediaFlags = (flags == null ? ExperimentFlags.DEFAULT_INSTANCE : flags).mediaFlags;
            skipRate = (mediaFlags == null ? MediaFlags.DEFAULT_INSTANCE : mediaFlags).widePlayer;
        }
        // When the wide-player flag is set, -1 is returned and no rate is computed at all.
        if (skipRate) {
            return -1.0f;
        }

        PlayerFeatureFlags rateFlags = (PlayerFeatureFlags) this.rendererConfig;
        float operatingRate;

        if (rateFlags.cache != null) {
            operatingRate = rateFlags.cache.durationMs;
        } else {
            ExperimentHolder holder = rateFlags.player.experiments.rendererExperiments;
            // The state flag is read here, but its value is not used.
            if (holder.sequence + 57 >= 0) {
                boolean ready = ExperimentState.INSTANCE.initialized;
            }
            boolean ready = ExperimentState.INSTANCE.initialized;

            ExperimentValues values = holder.values;
            long value = 0L;
            if (values != null) {
                ExperimentConfig2 config;
                if (values.cached == null) {
                    bvca source = values.source;
                    Object fallback = ExperimentConfig2.DEFAULT_INSTANCE;
                    bvfk observer = new bvfl();
                    try {
                        bvdo subscribeHook = bwan.t;
                        source.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e2) {
                        bvdg.a(e2);
                        bwan.a(e2);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e2);
                        throw npe;
                    }
                    Object result = observer.e();
                    config = (ExperimentConfig2) (result != null ? result : fallback);
                } else {
                    config = values.cached;
                }
                ExperimentConfig experimentConfig = config.settings;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Only a Long entry (value case 2) is accepted; an absent or differently typed
                // entry leaves the rate at 0, which skips the branch below.
                ConfigValue configValue = (ConfigValue) DesugarCollections.unmodifiableMap(experimentConfig.values).get(45836294L);
                if (configValue != null && configValue.valueCase == 2) {
                    value = (Long) configValue.value;
                }
            }
            operatingRate = value;
        }

        // A positive rate is capped by maxLimit only when maxLimit is positive, and by the table
        // only for known dimensions with a positive cap. For example, a rate of 60, maxLimit 30
        // and a table cap of 24 give 24.
        if (operatingRate > 0.0f) {
            float min = this.maxLimit > 0.0f ? Math.min(operatingRate, this.maxLimit) : operatingRate;
            FrameRateTable table;
            // A width or height of -1 marks an unknown size, so no table lookup is made.
            if ((table = this.frameRateTable) != null && format.width != -1 && format.height != -1) {
                float cap;
                if ((cap = table.lookup(format.width, format.height)) > 0.0f) {
                    min = Math.min(min, cap);
                }
            }
            return min;
        }

        PlayerFeatureFlags limitFlags = (PlayerFeatureFlags) this.rendererConfig;
        boolean autoplayEnabled;

        if (limitFlags.cache != null) {
            autoplayEnabled = limitFlags.cache.autoplayEnabled;
        } else {
            ExperimentHolder holder = limitFlags.player.experiments.rendererExperiments;
            // The state flag is read here, but its value is not used.
            if (holder.generation + 479 >= 0) {
                boolean ready = ExperimentState.INSTANCE.initialized;
            }
            boolean ready = ExperimentState.INSTANCE.initialized;

            ExperimentValues values = holder.values;
            if (values != null) {
                ExperimentConfig2 config;
                if (values.cached == null) {
                    bvca source = values.source;
                    Object fallback = ExperimentConfig2.DEFAULT_INSTANCE;
                    bvfk observer = new bvfl();
                    try {
                        bvdo subscribeHook = bwan.t;
                        source.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e2) {
                        bvdg.a(e2);
                        bwan.a(e2);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e2);
                        throw npe;
                    }
                    Object result = observer.e();
                    config = (ExperimentConfig2) (result != null ? result : fallback);
                } else {
                    config = values.cached;
                }
                ExperimentConfig experimentConfig = config.settings;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Only a Boolean entry (value case 1) enables this path; anything else counts as
                // disabled.
                ConfigValue configValue = (ConfigValue) DesugarCollections.unmodifiableMap(experimentConfig.values).get(45836295L);
                if (configValue != null && configValue.valueCase == 1) {
                    autoplayEnabled = (Boolean) configValue.value;
                } else {
                    autoplayEnabled = false;
                }
            } else {
                autoplayEnabled = false;
            }
        }

        float limit;
        if (autoplayEnabled) {
            // With autoplay enabled, the base limit is used, still capped by maxLimit.
            limit = Math.min(super.computeLimit(speed, format, formats), this.maxLimit);
        } else {
            FrameRateSource frameRateSource = ((PlayerFeatureFlags) this.rendererConfig).player.frameRateSource;
            // Frame rate assumed when the source reports none.
            float frameRate = 30.0F;
            if (frameRateSource != null) {
                float current = frameRateSource.current().frameRate();
                if (current > 0.0F) {
                    frameRate = current;
                }
            }
            // The reported or assumed frame rate is scaled by playback speed. For example, 30 fps
            // at speed 2.0 gives 60, then min(60, maxLimit).
            limit = frameRate > 0.0F
                    ? Math.min(frameRate * speed, this.maxLimit)
                    : Math.min(super.computeLimit(speed, format, formats), this.maxLimit);
        }
        return limit;
    }

    @Override
    public final boolean isComplete() {
        // With a delegate and a unified renderer present, completion requires both a reading
        // position of Long.MIN_VALUE and an ended stream. Otherwise overrideEndState chooses
        // between this renderer's outputEnded and the base outputStreamEnded.
        return this.hasDelegate && this.unifiedRenderer != null ? this.unifiedRenderer.readingPositionUs == Long.MIN_VALUE && unifiedRenderer.streamEnded : overrideEndState ? this.outputEnded : outputStreamEnded;
    }
}
