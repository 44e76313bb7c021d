/*
 * Supplies a new CpcMetric on every get() call; the metric map registers it under the "plt_cpc"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.CpcMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda1 implements Supplier {
    @Override
    public final Object get() {
        return new CpcMetric();
    }
}
