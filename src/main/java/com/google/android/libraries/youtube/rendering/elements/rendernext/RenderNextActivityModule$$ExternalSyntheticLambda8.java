/*
 * Supplies the DirectUpdateDataRelay produced by an ElementsTransformer, calling the transformer
 * on every get.
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.common.base.Supplier;

import unnamed.ElementsTransformer;

public final /* synthetic */ class RenderNextActivityModule$$ExternalSyntheticLambda8 implements Supplier {
    public final /* synthetic */ ElementsTransformer relayProvider;

    public /* synthetic */ RenderNextActivityModule$$ExternalSyntheticLambda8(ElementsTransformer elementsTransformer) {
        this.relayProvider = elementsTransformer;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The constructor stores the transformer without checks; a wrong result type surfaces here
        // as ClassCastException, and null passes through.
        return (DirectUpdateDataRelay) this.relayProvider.get();
    }
}
