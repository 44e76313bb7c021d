/*
 * Reports, boxed as a Boolean supplier, whether one fixed flag is set on the captured backend.
 */
package com.google.android.libraries.youtube.innertube.services.watchnext;

import com.google.common.base.Supplier;

import unnamed.Backend;
import unnamed.BackendConstants;

public final /* synthetic */ class WatchNextService$$ExternalSyntheticLambda2 implements Supplier {
    public final /* synthetic */ Backend f$0;

    public /* synthetic */ WatchNextService$$ExternalSyntheticLambda2(Backend backend) {
        this.f$0 = backend;
    }

    @Override
    public final Object get() {
        int i = BackendConstants.DEFAULT_FLAGS;
        // The flag constant never changes, so only the backend's state can change the result
        // between calls.
        return Boolean.valueOf(this.f$0.isSet(1073828824));
    }
}
