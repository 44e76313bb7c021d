/*
 * Supplies a new AisRMetric on every get() call; the metric map registers it under the "ais_r"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.AisRMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda14 implements Supplier {
    @Override
    public final Object get() {
        return new AisRMetric();
    }
}
