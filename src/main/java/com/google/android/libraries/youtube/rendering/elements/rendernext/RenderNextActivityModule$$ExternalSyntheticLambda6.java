/*
 * Supplies the ReaperThreadJniWrapper held by an ElementsTransformer, asking the transformer again
 * on every get.
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.android.libraries.multiplatform.elements.runtime.ReaperThreadJniWrapper;
import com.google.common.base.Supplier;

import unnamed.ElementsTransformer;

public final /* synthetic */ class RenderNextActivityModule$$ExternalSyntheticLambda6 implements Supplier {
    public final /* synthetic */ ElementsTransformer reaperThreadProvider;

    public /* synthetic */ RenderNextActivityModule$$ExternalSyntheticLambda6(ElementsTransformer elementsTransformer) {
        this.reaperThreadProvider = elementsTransformer;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The cast happens at call time, so a transformer that yields another type fails only when
        // get is invoked, not when this supplier is constructed.
        return (ReaperThreadJniWrapper) this.reaperThreadProvider.get();
    }
}
