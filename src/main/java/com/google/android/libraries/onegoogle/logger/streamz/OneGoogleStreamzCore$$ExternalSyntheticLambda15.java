/*
 * Supplies the load_owner_count counter, described by the String fields implementation, result and
 * app_package. It is fetched from the metrics of the stored StreamzHolder2 and returned with
 * enabled false.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda15 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda15(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    /**
     * Nothing is cached here; each call repeats the array build and the counter request.
     */
    @Override
    public final Object get() {
        StreamzField[] fields = {new StreamzField("implementation", String.class), new StreamzField("result", String.class), new StreamzField("app_package", String.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/load_owner_count", fields);
        metric.enabled = false;
        return metric;
    }
}
