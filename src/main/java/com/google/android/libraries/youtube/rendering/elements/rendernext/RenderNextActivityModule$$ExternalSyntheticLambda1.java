/*
 * Supplies whatever RenderNextFactory.create builds from the module arguments' context and flag
 * store.
 */
package com.google.android.libraries.youtube.rendering.elements.rendernext;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.RenderNextFactory;
import unnamed.RenderNextModuleArgs;
import unnamed.FlagStore;
import unnamed.OptionalProvider;

public final /* synthetic */ class RenderNextActivityModule$$ExternalSyntheticLambda1 implements Supplier {
    public final /* synthetic */ Provider argsProvider;

    public /* synthetic */ RenderNextActivityModule$$ExternalSyntheticLambda1(Provider provider) {
        this.argsProvider = provider;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The stored Provider object itself is cast to RenderNextModuleArgs, and its get is never
        // called, so it must be of that type or a ClassCastException is thrown.
        RenderNextModuleArgs renderNextModuleArgs = (RenderNextModuleArgs) this.argsProvider;
        // The flag store is read from the OptionalProvider's delegate field and passed on
        // unchecked, whatever it holds.
        FlagStore flagStore = (FlagStore) renderNextModuleArgs.holder.instance;
        return RenderNextFactory.create(renderNextModuleArgs.context, flagStore);
    }
}
