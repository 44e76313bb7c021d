/*
 * Builds the profile_cache get_people_me counter with String fields result and app_package. It is
 * drawn from the metrics of the StreamzHolder2 given at construction and returned with enabled
 * false.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda20 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda20(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        StreamzField[] fields = {new StreamzField("result", String.class), new StreamzField("app_package", String.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/profile_cache/get_people_me", fields);
        // Cleared after creation, so the caller receives the metric with enabled false.
        metric.enabled = false;
        return metric;
    }
}
