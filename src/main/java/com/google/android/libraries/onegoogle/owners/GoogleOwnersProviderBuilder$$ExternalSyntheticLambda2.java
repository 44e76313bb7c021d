/*
 * Defers a call to config.create(request) until get() is invoked. Both values are held from
 * construction, and each get() calls create again rather than caching the result.
 */
package com.google.android.libraries.onegoogle.owners;

import com.google.common.base.Supplier;

import unnamed.ProviderConfig;
import unnamed.ServiceLookup;

public final /* synthetic */ class GoogleOwnersProviderBuilder$$ExternalSyntheticLambda2 implements Supplier {
    public final /* synthetic */ ProviderConfig config;
    public final /* synthetic */ ServiceLookup request;

    public /* synthetic */ GoogleOwnersProviderBuilder$$ExternalSyntheticLambda2(ProviderConfig factory, ServiceLookup request) {
        this.config = factory;
        this.request = request;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.config.create(this.request);
    }
}
