/*
 * Supplies a new OmpCMetric on every get() call; the metric map registers it under the "omp_c"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.OmpCMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda5 implements Supplier {
    @Override
    public final Object get() {
        return new OmpCMetric();
    }
}
