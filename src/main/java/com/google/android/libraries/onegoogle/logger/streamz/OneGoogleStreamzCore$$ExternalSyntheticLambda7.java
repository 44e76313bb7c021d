/*
 * Supplies the shared_prefs_access_before_unlock_crash counter from holder.metrics, with enabled
 * cleared before return. Its eight fields are Integers for UI mode and SDK version, one Boolean,
 * and Strings for package, storage type, status, exception type and account state.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.StreamzDistribution;
import unnamed.StreamzField;
import unnamed.StreamzHolder2;

public final class OneGoogleStreamzCore$$ExternalSyntheticLambda7 implements Supplier {
    public final StreamzHolder2 holder;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda7(StreamzHolder2 streamzHolder2) {
        this.holder = streamzHolder2;
    }

    @Override
    public final Object get() {
        // Eight fields in fixed order; ui_mode_type and android_sdk_version are the only Integer
        // ones, and the fourth is the lone Boolean.
        StreamzField[] fields = {new StreamzField("ui_mode_type", Integer.class), new StreamzField("app_package", String.class), new StreamzField("android_sdk_version", Integer.class), new StreamzField("is_realme_device", Boolean.class), new StreamzField("storage_type", String.class), new StreamzField("status", String.class), new StreamzField("exception_type", String.class), new StreamzField("account_state", String.class)};
        StreamzHolder2 streamzHolder2 = this.holder;
        StreamzDistribution metric = streamzHolder2.metrics.counter("/client_streamz/og_android/shared_prefs_access_before_unlock_crash", fields);
        metric.enabled = false;
        return metric;
    }
}
