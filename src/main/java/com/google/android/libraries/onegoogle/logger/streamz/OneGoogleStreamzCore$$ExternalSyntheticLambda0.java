/*
 * Builds, on each get call, a counter for the invalid_user_profile_switch path with a single
 * String field, app_package. The counter comes from the metrics of the StreamzHolder2 given at
 * construction and is returned with enabled set to false.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda0 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda0(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        StreamzField[] fields = {new StreamzField("app_package", String.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/invalid_user_profile_switch", fields);
        metric.enabled = false;
        return metric;
    }
}
