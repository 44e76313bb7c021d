/*
 * Supplier that hands back the SurfaceBinder it was built with.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import unnamed.SurfaceBinder;

public final /* synthetic */ class MediaViewManager$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ SurfaceBinder f$0;

    public MediaViewManager$$ExternalSyntheticLambda0(SurfaceBinder surfaceBinder) {
        this.f$0 = surfaceBinder;
    }

    /**
     * Returns the stored binder itself on every call, so all callers share one instance.
     */
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.f$0;
    }
}
