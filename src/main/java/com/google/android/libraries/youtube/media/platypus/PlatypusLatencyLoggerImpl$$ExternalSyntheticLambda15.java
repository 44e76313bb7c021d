/*
 * Supplies a new VisRMetric on every get() call; the metric map registers it under the "vis_r"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.VisRMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda15 implements Supplier {
    @Override
    public final Object get() {
        return new VisRMetric();
    }
}
