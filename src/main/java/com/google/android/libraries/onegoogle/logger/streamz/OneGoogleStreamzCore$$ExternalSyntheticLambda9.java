/*
 * Supplies the add_account account_manager_flow completions counter, with String fields result and
 * app_package, from holder.metrics and returned with enabled false.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda9 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda9(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        StreamzField[] fields = {new StreamzField("result", String.class), new StreamzField("app_package", String.class)};
        // A null holder throws NullPointerException on the next line's metrics read.
        StreamzHolder2 streamzHolder2 = this.holder;
        // Shares the add_account path prefix with the flow_initiations counter, but is split by
        // result instead of flow_type.
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/add_account/account_manager_flow/completions", fields);
        metric.enabled = false;
        return metric;
    }
}
