/*
 * Supplies Glide transition options built from a fixed animation resource id through
 * GenericTransitionOptions.with, creating new options on each get.
 */
package com.google.android.libraries.youtube.rendering.image.glide;

import com.bumptech.glide.GenericTransitionOptions;
import com.google.common.base.Supplier;

import unnamed.GlideImageManagerImpl;

public final class GlideImageManager$$ExternalSyntheticLambda1 implements Supplier {
    @Override
    public final Object get() {
        int fadeDuration = GlideImageManagerImpl.FADE_DURATION;
        return GenericTransitionOptions.with(2130772016);
    }
}
