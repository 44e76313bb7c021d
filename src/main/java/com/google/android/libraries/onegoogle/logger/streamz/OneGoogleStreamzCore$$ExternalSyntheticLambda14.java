/*
 * Builds the load_owners_count counter from holder.metrics with five fields: implementation and
 * result as Strings, number_of_owners as an Integer, app_package as a String and load_cached as a
 * Boolean. enabled is cleared before return.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda14 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda14(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        // The same five fields, in the same order, as the load_owners_latency distribution, so
        // both metrics carry matching dimensions.
        StreamzField[] fields = {new StreamzField("implementation", String.class), new StreamzField("result", String.class), new StreamzField("number_of_owners", Integer.class), new StreamzField("app_package", String.class), new StreamzField("load_cached", Boolean.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/load_owners_count", fields);
        metric.enabled = false;
        return metric;
    }
}
