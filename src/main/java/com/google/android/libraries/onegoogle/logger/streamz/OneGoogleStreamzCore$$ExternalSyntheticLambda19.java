/*
 * Returns the load_owner_avatar_latency distribution after clearing enabled. It is built from
 * holder.metrics with the String fields implementation, avatar_size, result and app_package and a
 * Boolean load_cached.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda19 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda19(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    /**
     * Typed as Object, so callers cast to StreamzDistribution; the field array mirrors the
     * load_owner_avatar_count array exactly, and keeping the two alike keeps the metrics'
     * dimensions aligned.
     */
    @Override
    public final Object get() {
        StreamzField[] fields = {new StreamzField("implementation", String.class), new StreamzField("avatar_size", String.class), new StreamzField("result", String.class), new StreamzField("app_package", String.class), new StreamzField("load_cached", Boolean.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.distribution("/client_streamz/og_android/load_owner_avatar_latency", fields);
        metric.enabled = false;
        return metric;
    }
}
