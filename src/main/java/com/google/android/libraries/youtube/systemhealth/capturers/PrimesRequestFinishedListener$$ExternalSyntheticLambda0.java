/*
 * Supplies a sampler created by the SharedAppRunSampler factory held as the provider's value. The
 * factory receives a wrapped supplier that reads a sampling value from the given sampler
 * component's configuration.
 */
package com.google.android.libraries.youtube.systemhealth.capturers;

import com.google.android.libraries.youtube.net.sampling.SharedAppRunSampler$Factory;
import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.OptionalProvider;
import unnamed.SamplerComponent;
import unnamed.SupplierWrappers;

public final /* synthetic */ class PrimesRequestFinishedListener$$ExternalSyntheticLambda0
implements Supplier {
    public final Provider provider;
    public final SamplerComponent sampler;

    public PrimesRequestFinishedListener$$ExternalSyntheticLambda0(Provider provider, SamplerComponent sampler) {
        this.provider = provider;
        this.sampler = sampler;
    }

    @Override
    public final Object get() {
        // The provider must be an OptionalProvider; any other type fails with ClassCastException.
        return ((SharedAppRunSampler$Factory) ((OptionalProvider) this.provider).instance)
                .create(SupplierWrappers.wrap(new PrimesRequestFinishedListener$$ExternalSyntheticLambda2(this.sampler)));
    }
}
