/*
 * Returns a distribution, not a counter, for g1_capability_latency, with String fields app_package
 * and result. It is taken from the held StreamzHolder2's metrics and given back with enabled
 * cleared.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda13 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda13(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        StreamzField[] fields = {new StreamzField("app_package", String.class), new StreamzField("result", String.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        // Calling distribution rather than counter is what sets this metric apart from the
        // g1_capability_parity supplier, whose fields differ only in matches versus result.
        StreamzDistribution metric = streamzHolder2.metrics.distribution("/client_streamz/og_android/g1_capability_latency", fields);
        metric.enabled = false;
        return metric;
    }
}
