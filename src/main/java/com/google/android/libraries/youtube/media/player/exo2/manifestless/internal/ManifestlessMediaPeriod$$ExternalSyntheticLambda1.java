/*
 * Supplier of the ManifestlessSource's timeline.
 */
package com.google.android.libraries.youtube.media.player.exo2.manifestless.internal;

import com.google.common.base.Supplier;

import unnamed.ManifestlessSource;

public final /* synthetic */ class ManifestlessMediaPeriod$$ExternalSyntheticLambda1 implements Supplier {
    public final /* synthetic */ ManifestlessSource f$0;

    public ManifestlessMediaPeriod$$ExternalSyntheticLambda1(ManifestlessSource manifestlessSource) {
        this.f$0 = manifestlessSource;
    }

    /**
     * Reads the field on every call, so a timeline reassigned after construction is what callers
     * receive.
     */
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.f$0.timeline;
    }
}
