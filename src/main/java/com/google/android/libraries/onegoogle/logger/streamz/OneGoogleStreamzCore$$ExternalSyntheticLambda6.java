/*
 * Builds the counter whose path ends in unbound_flow_crash from holder.metrics, then returns it
 * with enabled false. It has ten fields: a host name, six Integer call counts and three Strings
 * for package, error type and source.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda6 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda6(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        // Ten fields, the most of any supplier here; six are Integer counts of lifecycle and
        // binder calls, and the package field is named package_name rather than app_package.
        StreamzField[] fields = {new StreamzField("host_activity_or_fragment_name", String.class), new StreamzField("on_attach_called_count", Integer.class), new StreamzField("on_create_called_count", Integer.class), new StreamzField("on_view_created_called_count", Integer.class), new StreamzField("on_config_changed_called_count", Integer.class), new StreamzField("on_detach_called_count", Integer.class), new StreamzField("bento_intent_launcher_binder_bind_called_count", Integer.class), new StreamzField("package_name", String.class), new StreamzField("error_type", String.class), new StreamzField("bento_intent_launcher_source", String.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/bento_unbound_flow_crash", fields);
        metric.enabled = false;
        return metric;
    }
}
