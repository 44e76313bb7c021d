/*
 * Chooses the cache key for a request. The provider's key is used unless it equals the
 * NO_CACHE_KEY_VALUE marker, in which case the generator creates a new key.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import java.util.Objects;

import unnamed.CacheKeyProvider;
import unnamed.RequestKeyGenerator;

public final /* synthetic */ class RequestGenerator$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ RequestKeyGenerator f$0;
    public final /* synthetic */ CacheKeyProvider f$1;

    public /* synthetic */ RequestGenerator$$ExternalSyntheticLambda0(RequestKeyGenerator requestKeyGenerator, CacheKeyProvider cacheKeyProvider) {
        this.f$0 = requestKeyGenerator;
        this.f$1 = cacheKeyProvider;
    }

    @Override
    public final Object get() {
        String cacheKey = this.f$1.getCacheKey();
        // Objects.equals also accepts a null key; a null key is not equal to the marker, so it is
        // returned as is rather than replaced.
        return Objects.equals(cacheKey, "NO_CACHE_KEY_VALUE") ? this.f$0.generateKey() : cacheKey;
    }
}
