/*
 * Produces the ads_migration_parity counter from the held StreamzHolder2. One String result, one
 * String data_type and five Boolean error flags describe each count, and the metric comes back
 * with enabled false.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda10 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda10(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        // Seven fields in this fixed order, each paired with the Java class of its value; get
        // keeps nothing cached, so this array is allocated anew on every call.
        StreamzField[] fields = {new StreamzField("result", String.class), new StreamzField("data_type", String.class), new StreamzField("title_error", Boolean.class), new StreamzField("subtitle_error", Boolean.class), new StreamzField("icon_error", Boolean.class), new StreamzField("buttons_error", Boolean.class), new StreamzField("other_error", Boolean.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/ads_migration_parity", fields);
        metric.enabled = false;
        return metric;
    }
}
