/*
 * Supplies a new OmpRMetric on every get() call; the metric map registers it under the "omp_r"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.OmpRMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda4 implements Supplier {
    @Override
    public final Object get() {
        return new OmpRMetric();
    }
}
