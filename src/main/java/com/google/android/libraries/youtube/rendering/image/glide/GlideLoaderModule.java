/*
 * Glide application module. Both the option setup hook and the component registration hook look up
 * a GlideComponent from the context, inject this module to fill its component field and forward
 * the call to that GlideLoaderComponent. Manifest parsing is turned off, so Glide reads no modules
 * declared in the manifest.
 */
package com.google.android.libraries.youtube.rendering.image.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import unnamed.GlideComponent;
import unnamed.GlideLoaderComponent;
import unnamed.ComponentLookup;

public class GlideLoaderModule extends AppGlideModule {
    /**
     * This is null until inject runs; each hook injects before using it, so the hooks may be
     * called in either order.
     */
    public GlideLoaderComponent component;

    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        ((GlideComponent) ComponentLookup.find(context, GlideComponent.class)).inject(this);
        this.component.applyOptions(context, glideBuilder);
    }

    @Override
    public final boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        ((GlideComponent) ComponentLookup.find(context, GlideComponent.class)).inject(this);
        this.component.registerComponents(context, glide, registry);
    }
}
