/*
 * Supplies a new SpiMetric on every get() call; the metric map registers it under the "plt_spi"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.SpiMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda9 implements Supplier {
    @Override
    public final Object get() {
        return new SpiMetric();
    }
}
