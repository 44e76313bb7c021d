/*
 * Supplies the captured PlayerCore's accessibilityHelper field. The field is read on each get()
 * call, so the current value is returned rather than one fixed at construction.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import unnamed.PlayerCore;

public final class Factories$$ExternalSyntheticLambda3 implements Supplier {
    public final PlayerCore f$0;

    public Factories$$ExternalSyntheticLambda3(PlayerCore playerCore) {
        this.f$0 = playerCore;
    }

    @Override
    public final Object get() {
        return this.f$0.accessibilityHelper;
    }
}
