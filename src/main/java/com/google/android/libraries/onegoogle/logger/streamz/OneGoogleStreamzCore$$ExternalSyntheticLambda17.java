/*
 * Produces the load_owner_avatar_count counter from holder.metrics, with String fields
 * implementation, avatar_size, result and app_package plus a Boolean load_cached, and returns it
 * with enabled cleared.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda17 implements Supplier {
    /**
     * Stored without a null check; a null value fails only when get reads metrics.
     */
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda17(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        // Matches field for field, in order, the array used for the load_owner_avatar_latency
        // distribution.
        StreamzField[] fields = {new StreamzField("implementation", String.class), new StreamzField("avatar_size", String.class), new StreamzField("result", String.class), new StreamzField("app_package", String.class), new StreamzField("load_cached", Boolean.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/load_owner_avatar_count", fields);
        metric.enabled = false;
        return metric;
    }
}
