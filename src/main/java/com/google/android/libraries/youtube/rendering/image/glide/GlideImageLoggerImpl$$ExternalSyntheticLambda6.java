/*
 * Supplies the integer that the image logger memoizes as its sampling rate. get looks up one fixed
 * key in the experiment config's value map and returns that value when it is a positive long,
 * otherwise 30.
 */
package com.google.android.libraries.youtube.rendering.image.glide;

import com.google.common.base.Supplier;

import java.util.Collections;

import unnamed.ClientConfig;
import unnamed.ExperimentState;
import unnamed.ExperimentFlagsHolder;
import unnamed.ExperimentConfig;
import unnamed.ConfigValue;
import unnamed.ExperimentsSource;

public final class GlideImageLoggerImpl$$ExternalSyntheticLambda6 implements Supplier {
    public final ExperimentsSource experimentsSource;

    public GlideImageLoggerImpl$$ExternalSyntheticLambda6(ExperimentsSource experimentsSource) {
        this.experimentsSource = experimentsSource;
    }

    @Override
    public final Object get() {
        ExperimentsSource experimentFlags = this.experimentsSource;
        if (experimentFlags.sampleOffset + 4 >= 0) {
            boolean enabled = ExperimentFlagsHolder.DEFAULTS.enabled;
        }
        boolean enabled = ExperimentFlagsHolder.DEFAULTS.enabled;
        ExperimentState experimentState = experimentFlags.state;
        long longValue;
        // With no experiment state, the value stays 0 and the default of 30 applies.
        if (experimentState != null) {
            ExperimentConfig experimentConfig = ((ClientConfig) experimentState.config).experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45694088L);
            // Only an entry whose valueCase is 2 is read as a Long; a missing entry or any other
            // case counts as 0.
            if (configValue != null && configValue.valueCase == 2) {
                longValue = (Long) configValue.value;
            } else {
                longValue = 0;
            }
        } else {
            longValue = 0;
        }
        // Zero or negative values fall back to 30, while a positive value such as 45 is returned
        // as 45; the int cast keeps only the low 32 bits of larger values.
        if (longValue > 0) {
            return (int) longValue;
        }
        return 30;
    }
}
