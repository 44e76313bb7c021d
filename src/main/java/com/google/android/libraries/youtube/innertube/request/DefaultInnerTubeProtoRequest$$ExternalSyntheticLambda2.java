/*
 * Decides whether a request is sampled, records that decision on the request as an annotation, and
 * returns it boxed.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import unnamed.InnerTubeProtoRequest;
import unnamed.SamplingAnnotation;

public final /* synthetic */ class DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda2 implements Supplier {
    public final /* synthetic */ InnerTubeProtoRequest f$0;

    public /* synthetic */ DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda2(InnerTubeProtoRequest innerTubeProtoRequest) {
        this.f$0 = innerTubeProtoRequest;
    }

    @Override
    public final Object get() {
        boolean z;
        InnerTubeProtoRequest innerTubeProtoRequest = this.f$0;
        // The mode is shifted down by one: modes 1 and 2 use the primary (gel) sampler, mode 3
        // uses the secondary sampler, and any other mode is always sampled. For example, mode 3
        // gives i = 2.
        int i = innerTubeProtoRequest.config.samplingMode - 1;
        if (i != 0) {
            z = true;
            if (i != 1) {
                if (i == 2) {
                    z = innerTubeProtoRequest.secondarySampler.shouldSample();
                }
            } else {
                z = innerTubeProtoRequest.gelSampler.shouldSample();
            }
        } else {
            z = innerTubeProtoRequest.gelSampler.shouldSample();
        }
        // The annotation is added on every call before returning, whichever sampler made the
        // decision.
        innerTubeProtoRequest.addAnnotation(z ? SamplingAnnotation.ENABLED : SamplingAnnotation.DISABLED);
        return Boolean.valueOf(z);
    }
}
