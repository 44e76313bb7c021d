/*
 * Supplies a newly built InnertubeContext.ClientInfo on each get by starting from the factory's
 * builder, so every call builds its own message.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;
import com.google.protos.youtube.api.innertube.InnertubeContext;

import unnamed.ClientInfoFactory;

public final /* synthetic */ class ClientInfoModule$$ExternalSyntheticLambda1 implements Supplier {
    public final /* synthetic */ ClientInfoFactory f$0;

    public /* synthetic */ ClientInfoModule$$ExternalSyntheticLambda1(ClientInfoFactory clientInfoFactory) {
        this.f$0 = clientInfoFactory;
    }

    @Override
    public final Object get() {
        // The cast expects the builder to produce an InnertubeContext.ClientInfo; any other result
        // fails here with a ClassCastException.
        return (InnertubeContext.ClientInfo) this.f$0.newBuilder().build();
    }
}
