/*
 * Supplies a new OrhRMetric on every get() call; the metric map registers it under the "orh_r"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.OrhRMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda2 implements Supplier {
    @Override
    public final Object get() {
        return new OrhRMetric();
    }
}
