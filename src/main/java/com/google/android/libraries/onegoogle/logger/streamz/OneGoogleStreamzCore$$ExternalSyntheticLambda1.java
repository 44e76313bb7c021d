/*
 * Returns a counter for visual_elements_usage described by two fields, app_package as a String and
 * ve_provided as a Boolean. It is fetched from the held StreamzHolder2's metrics and switched off
 * through enabled before it leaves get.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda1 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda1(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        StreamzField[] fields = {new StreamzField("app_package", String.class), new StreamzField("ve_provided", Boolean.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/visual_elements_usage", fields);
        // Cleared only after counter returns, so callers receive the metric with the flag already
        // off.
        metric.enabled = false;
        return metric;
    }
}
