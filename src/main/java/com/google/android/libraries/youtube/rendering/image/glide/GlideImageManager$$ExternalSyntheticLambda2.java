/*
 * Supplies a Glide drawable cross-fade transition whose duration is the platform's short animation
 * time, read through the captured manager's context. Each get call reads the resource and builds a
 * new factory and new options.
 */
package com.google.android.libraries.youtube.rendering.image.glide;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.common.base.Supplier;

import unnamed.GlideImageManagerImpl;

public final class GlideImageManager$$ExternalSyntheticLambda2 implements Supplier {
    public final GlideImageManagerImpl manager;

    public GlideImageManager$$ExternalSyntheticLambda2(GlideImageManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final Object get() {
        int integer = this.manager.context.getResources().getInteger(android.R.integer.config_shortAnimTime);
        DrawableCrossFadeFactory.Builder drawableCrossFadeFactory$Builder = new DrawableCrossFadeFactory.Builder(integer);
        // With cross-fade enabled, Glide fades the previous drawable out while the new one fades
        // in, rather than only fading the new one in over it.
        drawableCrossFadeFactory$Builder.setCrossFadeEnabled(true);
        return DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory$Builder.build());
    }
}
