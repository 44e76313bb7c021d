/*
 * Maps ModeKind ordinals to switch case numbers, with SERVER as 1 and CLIENT as 2; every other
 * kind stays 0.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.ModeKind;

class PlaybackControllerWrapper$1 {
    static final int[] $SwitchMap$unnamed$ModeKind = new int[ModeKind.values().length];

    static {
        try {
            $SwitchMap$unnamed$ModeKind[ModeKind.SERVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ModeKind[ModeKind.CLIENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
