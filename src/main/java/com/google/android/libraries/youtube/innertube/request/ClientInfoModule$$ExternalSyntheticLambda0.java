/*
 * Adapts a ClientInfoFactory to a Guava Supplier, so the factory's provide call runs only when get
 * is called and runs again on every get.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import unnamed.ClientInfoFactory;

public final /* synthetic */ class ClientInfoModule$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ ClientInfoFactory f$0;

    public /* synthetic */ ClientInfoModule$$ExternalSyntheticLambda0(ClientInfoFactory clientInfoFactory) {
        this.f$0 = clientInfoFactory;
    }

    @Override
    public final Object get() {
        return this.f$0.provide();
    }
}
