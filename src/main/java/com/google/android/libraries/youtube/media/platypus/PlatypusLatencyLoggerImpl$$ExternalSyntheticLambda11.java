/*
 * Supplies a new NrrpsMetric on every get() call; the metric map registers it under the "nrrps"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.NrrpsMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda11 implements Supplier {
    @Override
    public final Object get() {
        return new NrrpsMetric();
    }
}
