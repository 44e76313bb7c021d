/*
 * Supplies the safety_exp_account_menu_refresh counter with no fields, using the one-argument
 * counter call on the held StreamzHolder2's metrics, and returns it with enabled set to false.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda2 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda2(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        StreamzHolder2 streamzHolder2 = this.holder;
        // No field array is passed, so counts on this metric carry no dimensions.
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/safety_exp_account_menu_refresh");
        metric.enabled = false;
        return metric;
    }
}
