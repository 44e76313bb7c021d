/*
 * Supplies a new SprMetric on every get() call; the metric map registers it under the "plt_spr"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.SprMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda10 implements Supplier {
    @Override
    public final Object get() {
        return new SprMetric();
    }
}
