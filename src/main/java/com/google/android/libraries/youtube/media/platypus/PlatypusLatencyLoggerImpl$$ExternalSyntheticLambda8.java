/*
 * Supplies a new QvcMetric on every get() call; the metric map registers it under the "plt_qvc"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.QvcMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda8 implements Supplier {
    @Override
    public final Object get() {
        return new QvcMetric();
    }
}
