/*
 * Supplier that loads resources on demand: each get reads the processor's context supplier at call
 * time and returns the result of load() on the provider it yields.
 */
package com.google.android.libraries.youtube.rendering.elements;

import com.google.common.base.Supplier;

import unnamed.ElementsUpdateProcessor;
import unnamed.ResourceLoaderProvider;

public final class ElementsUpdateTransportProcessor$$ExternalSyntheticLambda9 implements Supplier {
    public final /* synthetic */ ElementsUpdateProcessor f$0;

    public ElementsUpdateTransportProcessor$$ExternalSyntheticLambda9(ElementsUpdateProcessor processor) {
        this.f$0 = processor;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The supplier is read when get runs, not when this object is built, so load() runs again
        // on every call.
        return ((ResourceLoaderProvider) this.f$0.contextSupplier.get()).load();
    }
}
