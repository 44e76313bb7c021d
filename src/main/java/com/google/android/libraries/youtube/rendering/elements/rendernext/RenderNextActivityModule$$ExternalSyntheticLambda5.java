/*
 * Supplies the resolver by casting the stored provider to UnifiedTemplateResolverProvider and
 * calling its get, so the provider passed in must be of that type or ClassCastException is thrown
 * on each call.
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.UnifiedTemplateResolverProvider;

public final /* synthetic */ class RenderNextActivityModule$$ExternalSyntheticLambda5 implements Supplier {
    public final /* synthetic */ Provider resolverProvider;

    public /* synthetic */ RenderNextActivityModule$$ExternalSyntheticLambda5(Provider provider) {
        this.resolverProvider = provider;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return ((UnifiedTemplateResolverProvider) this.resolverProvider).get();
    }
}
