package com.google.android.libraries.youtube.rendering.elements;

import com.google.common.base.Supplier;

import unnamed.UpdateTransportProcessor;
import unnamed.ElementsLoader;

public final class ElementsUpdateTransportProcessor$$ExternalSyntheticLambda9 implements Supplier {
    public final /* synthetic */ UpdateTransportProcessor f$0;

    public ElementsUpdateTransportProcessor$$ExternalSyntheticLambda9(UpdateTransportProcessor processor) {
        this.f$0 = processor;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The loader is resolved through its provider on every call, so each get() starts a fresh
        // load and never reuses an earlier result.
        return ((ElementsLoader) this.f$0.loaderProvider.get()).load();
    }
}
