/*
 * Reports through a Supplier whether the same fixed flag that the watch next service checks is set
 * on the captured backend.
 */
package com.google.android.libraries.youtube.innertube.services.watchnext;

import com.google.common.base.Supplier;

import unnamed.Backend;
import unnamed.BackendConstants;

public final /* synthetic */ class WatchNextServiceRequestFactory$$ExternalSyntheticLambda3 implements Supplier {
    public final /* synthetic */ Backend f$0;

    public /* synthetic */ WatchNextServiceRequestFactory$$ExternalSyntheticLambda3(Backend backend) {
        this.f$0 = backend;
    }

    @Override
    public final Object get() {
        int i = BackendConstants.DEFAULT_FLAGS;
        // Nothing is cached; each get queries the backend again, so the answer follows its current
        // state.
        return Boolean.valueOf(this.f$0.isSet(1073828824));
    }
}
