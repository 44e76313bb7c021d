/*
 * Forwards to the injected Provider on every get and casts the result to ErrorReporter3; a result
 * of another type throws ClassCastException, and null passes through.
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.ErrorReporter3;

public final /* synthetic */ class RenderNextActivityModule$$ExternalSyntheticLambda3 implements Supplier {
    public final /* synthetic */ Provider a;

    public /* synthetic */ RenderNextActivityModule$$ExternalSyntheticLambda3(Provider provider) {
        this.a = provider;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return (ErrorReporter3) this.a.get();
    }
}
