/*
 * Supplies the switch_profile counter, taken from holder.metrics with six typed fields: result,
 * two category Booleans, a target-profile Boolean, an Integer api_version and app_package. It is
 * returned with enabled turned off.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda11 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda11(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        StreamzField[] fields = {new StreamzField("result", String.class), new StreamzField("has_category_launcher", Boolean.class), new StreamzField("has_category_info", Boolean.class), new StreamzField("user_in_target_user_profiles", Boolean.class), new StreamzField("api_version", Integer.class), new StreamzField("app_package", String.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/switch_profile", fields);
        metric.enabled = false;
        return metric;
    }
}
