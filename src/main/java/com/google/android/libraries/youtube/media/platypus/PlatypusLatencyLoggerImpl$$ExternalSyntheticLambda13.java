/*
 * Supplies a new FvbRMetric on every get() call; the metric map registers it under the "fvb_r"
 * key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.FvbRMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda13 implements Supplier {
    @Override
    public final Object get() {
        return new FvbRMetric();
    }
}
