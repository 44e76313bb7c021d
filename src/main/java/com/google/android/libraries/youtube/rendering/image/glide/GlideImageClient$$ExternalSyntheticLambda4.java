/*
 * Decides whether image loads get a sampling telemetry wrapper. get reads the client config's
 * image sampling settings, falling back to the default instance wherever a level is null. If
 * sampling is enabled, it builds an identity sampler from the backend, account name and identity
 * hash, reads the settings again and asks the sampler whether the settings' flag is sampled for
 * the Glide sampling flag. Only a sampled result yields a GlideSamplingWrapper around the logging
 * provider's telemetry recorder; disabled or unsampled cases return null.
 */
package com.google.android.libraries.youtube.rendering.image.glide;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.Sampler;
import unnamed.SamplingFlag;
import unnamed.ClientContext;
import unnamed.Backend;
import unnamed.LazyProviderHolder;
import unnamed.GlideSamplingWrapper;
import unnamed.IdentitySampler;
import unnamed.SamplerRequest;
import unnamed.TelemetryRecorder;
import unnamed.ImageSamplingSettings;
import unnamed.ClientFeatureConfig;
import unnamed.ProviderHolder2;
import unnamed.Provider2;

public final class GlideImageClient$$ExternalSyntheticLambda4 implements Supplier {
    public final Provider backendProvider;
    public final Provider sampler;
    public final Provider logging;

    public GlideImageClient$$ExternalSyntheticLambda4(Provider backendProvider, Provider sampler, Provider logging) {
        this.backendProvider = backendProvider;
        this.sampler = sampler;
        this.logging = logging;
    }

    @Override
    public final Object get() {
        // The backend provider must be a LazyProviderHolder whose holder is a ProviderHolder2; any
        // other Provider type fails with ClassCastException.
        ProviderHolder2 configHolder = (ProviderHolder2) ((LazyProviderHolder) this.backendProvider).holderProvider;
        Provider2 configComponent = configHolder.delegate;
        // A holder without a delegate throws IllegalStateException rather than returning null, so
        // get must not run before the delegate is set.
        if (configComponent == null) {
            throw new IllegalStateException();
        }
        ClientFeatureConfig clientConfig = ((ClientContext) configComponent.get()).getSettings().clientConfig;
        // A missing client config or missing sampling settings falls back to the default
        // instances, so enabled and flag are read from defaults instead of causing a
        // NullPointerException.
        ImageSamplingSettings imageSamplingSettings = (clientConfig == null ? ClientFeatureConfig.DEFAULT_INSTANCE : clientConfig).samplingSettings;
        if (imageSamplingSettings == null) {
            imageSamplingSettings = ImageSamplingSettings.DEFAULT_INSTANCE;
        }
        imageSamplingSettings.getClass();
        if (imageSamplingSettings.enabled) {
            // The sampler provider is not called through get; it is cast to SamplerRequest only to
            // read its holder, account name and identity hash.
            SamplerRequest samplerRequest = (SamplerRequest) this.sampler;
            Provider2 backendComponent = ((ProviderHolder2) samplerRequest.holder).delegate;
            if (backendComponent == null) {
                throw new IllegalStateException();
            }
            Sampler imageSampler = IdentitySampler.create((Backend) backendComponent.get(), samplerRequest.accountName, samplerRequest.identityHash);
            imageSampler.getClass();
            // The config is read again through the holder's current delegate, with the same null
            // checks and fallbacks as above.
            Provider2 currentConfigComponent = configHolder.delegate;
            if (currentConfigComponent == null) {
                throw new IllegalStateException();
            }
            ClientFeatureConfig currentClientConfig = ((ClientContext) currentConfigComponent.get()).getSettings().clientConfig;
            ImageSamplingSettings currentSamplingSettings = (currentClientConfig == null ? ClientFeatureConfig.DEFAULT_INSTANCE : currentClientConfig).samplingSettings;
            if (currentSamplingSettings == null) {
                currentSamplingSettings = ImageSamplingSettings.DEFAULT_INSTANCE;
            }
            currentSamplingSettings.getClass();
            // A false answer from the sampler falls through to the same null result as a disabled
            // setting.
            if (imageSampler.isSampled(currentSamplingSettings.flag, SamplingFlag.STREAMZ_GLIDE_SAMPLING)) {
                // The logging provider is called only on this path, so disabled or unsampled cases
                // never create a recorder.
                return new GlideSamplingWrapper((TelemetryRecorder) this.logging.get());
            }
        }
        return null;
    }
}
