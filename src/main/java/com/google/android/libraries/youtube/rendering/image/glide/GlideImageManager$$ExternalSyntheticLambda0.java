/*
 * Supplies Glide transition options with no transition, from a new call to the library factory on
 * each get.
 */
package com.google.android.libraries.youtube.rendering.image.glide;

import com.bumptech.glide.GenericTransitionOptions;
import com.google.common.base.Supplier;

public final class GlideImageManager$$ExternalSyntheticLambda0 implements Supplier {
    @Override
    public final Object get() {
        return GenericTransitionOptions.withNoTransition();
    }
}
