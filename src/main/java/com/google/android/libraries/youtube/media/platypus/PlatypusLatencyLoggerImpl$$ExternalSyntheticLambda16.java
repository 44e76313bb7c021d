/*
 * Supplies a new MbSMetric on every get() call; the metric map registers it under the "mb_s" key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.MbSMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda16 implements Supplier {
    @Override
    public final Object get() {
        return new MbSMetric();
    }
}
