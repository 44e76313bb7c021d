/*
 * Hands out the g1_capability_parity counter, keyed by app_package as a String and matches as a
 * Boolean. It is built from the metrics of the StreamzHolder2 passed to the constructor and
 * returned with enabled false.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda12 implements Supplier {
    /**
     * Set once at construction and read again on every get.
     */
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda12(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        StreamzField[] fields = {new StreamzField("app_package", String.class), new StreamzField("matches", Boolean.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/g1_capability_parity", fields);
        metric.enabled = false;
        return metric;
    }
}
