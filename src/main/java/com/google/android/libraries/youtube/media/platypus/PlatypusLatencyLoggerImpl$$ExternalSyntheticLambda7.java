/*
 * Supplies a new OprdCMetric on every get() call; the metric map registers it under the "oprd_c"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.OprdCMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda7 implements Supplier {
    @Override
    public final Object get() {
        return new OprdCMetric();
    }
}
