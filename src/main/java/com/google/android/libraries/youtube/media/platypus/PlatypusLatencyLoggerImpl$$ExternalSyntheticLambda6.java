/*
 * Supplies a new OprdSMetric on every get() call; the metric map registers it under the "oprd_s"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.OprdSMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda6 implements Supplier {
    @Override
    public final Object get() {
        return new OprdSMetric();
    }
}
