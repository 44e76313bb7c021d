/*
 * Supplies an ElementsContainer that wraps the Container taken from the injected provider.
 */
package com.google.android.libraries.youtube.rendering.elements;

import com.google.android.libraries.blocks.Container;
import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.ElementsContainer;

public final /* synthetic */ class YouTubeElementsActivityModule$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ Provider containerProvider;

    public /* synthetic */ YouTubeElementsActivityModule$$ExternalSyntheticLambda0(Provider provider) {
        this.containerProvider = provider;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Each get reads the provider again and builds a new ElementsContainer, so nothing is
        // cached here; a non-Container result fails with ClassCastException.
        return new ElementsContainer((Container) this.containerProvider.get());
    }
}
