/*
 * Supplies a time in microseconds: the captured PlayerState's startUs plus offsetMs converted to
 * microseconds. A startUs of Long.MAX_VALUE passes through untouched.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import java.util.concurrent.TimeUnit;

import unnamed.PlayerState;

public final class Factories$$ExternalSyntheticLambda5 implements Supplier {
    public final PlayerState f$0;

    public Factories$$ExternalSyntheticLambda5(PlayerState playerState) {
        this.f$0 = playerState;
    }

    @Override
    public final Object get() {
        long timeUs;
        PlayerState playerState = this.f$0;
        if (playerState.startUs == Long.MAX_VALUE) {
            timeUs = Long.MAX_VALUE;
        } else {
            // For example, offsetMs = 500 and startUs = 2,000,000 give 500,000 + 2,000,000 =
            // 2,500,000.
            timeUs = TimeUnit.MILLISECONDS.toMicros(playerState.offsetMs) + playerState.startUs;
        }
        return timeUs;
    }
}
