/*
 * Supplies a distribution for load_owners_latency rather than a counter, taken from the held
 * StreamzHolder2's metrics with the five owner-loading fields. It is returned with enabled false.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda18 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda18(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        StreamzField[] fields = {new StreamzField("implementation", String.class), new StreamzField("result", String.class), new StreamzField("number_of_owners", Integer.class), new StreamzField("app_package", String.class), new StreamzField("load_cached", Boolean.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        // Same field list and order as the load_owners_count counter, so both can be split the
        // same way; only the metric kind and the path differ.
        StreamzDistribution metric = streamzHolder2.metrics.distribution("/client_streamz/og_android/load_owners_latency", fields);
        metric.enabled = false;
        return metric;
    }
}
