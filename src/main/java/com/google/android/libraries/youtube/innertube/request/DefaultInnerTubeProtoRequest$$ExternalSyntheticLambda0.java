/*
 * Wraps the request's shouldInstrument call as a Supplier, so the decision is made when get is
 * called rather than when the supplier is created, and is asked again on each get.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import unnamed.InnerTubeProtoRequest;

public final /* synthetic */ class DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ InnerTubeProtoRequest f$0;

    public /* synthetic */ DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0(InnerTubeProtoRequest innerTubeProtoRequest) {
        this.f$0 = innerTubeProtoRequest;
    }

    @Override
    public final Object get() {
        return this.f$0.shouldInstrument();
    }
}
