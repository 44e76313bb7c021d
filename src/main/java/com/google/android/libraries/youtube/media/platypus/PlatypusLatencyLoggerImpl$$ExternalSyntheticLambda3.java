/*
 * Supplies a new OrmkMetric on every get() call; the metric map registers it under the "ormk" key.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.OrmkMetric;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda3 implements Supplier {
    @Override
    public final Object get() {
        return new OrmkMetric();
    }
}
