/*
 * Supplies the anchor_view_is_shown_on_screen_data counter, described by three Boolean fields on
 * the view's visibility, layout and shown state. It is taken from the held StreamzHolder2 and
 * returned with enabled cleared.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda5 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda5(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        // Unlike most suppliers in this package, this array has no app_package field.
        StreamzField[] fields = {new StreamzField("part_of_the_view_is_visible", Boolean.class), new StreamzField("is_laid_out", Boolean.class), new StreamzField("is_shown", Boolean.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/anchor_view_is_shown_on_screen_data", fields);
        metric.enabled = false;
        return metric;
    }
}
