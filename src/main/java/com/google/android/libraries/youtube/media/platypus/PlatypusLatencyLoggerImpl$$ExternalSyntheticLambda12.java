/*
 * Supplies a new FabRMetric on every get() call; the metric map registers it under the "fab_r"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.FabRMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda12 implements Supplier {
    @Override
    public final Object get() {
        return new FabRMetric();
    }
}
