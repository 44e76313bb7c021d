/*
 * Produces the safety_exp_color_resolve_crash counter from holder.metrics and returns it with
 * enabled false. Its fields are app_package, three Boolean theme flags, an Integer
 * failing_attribute_index and a Boolean is_next_attribute_failing.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda4 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda4(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        // Six fields in a fixed order, each naming the class its value takes;
        // failing_attribute_index is the only Integer among them.
        StreamzField[] fields = {new StreamzField("app_package", String.class), new StreamzField("has_material", Boolean.class), new StreamzField("is_material3", Boolean.class), new StreamzField("is_light_theme", Boolean.class), new StreamzField("failing_attribute_index", Integer.class), new StreamzField("is_next_attribute_failing", Boolean.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/safety_exp_color_resolve_crash", fields);
        metric.enabled = false;
        return metric;
    }
}
