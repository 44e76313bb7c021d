/*
 * The player implementation a playback ran on, as the playback logs report it.
 */
package com.google.android.libraries.youtube.net.config.playertype;

public enum PlayerType {
    ANDROID_EXOPLAYER_V2,
    PLATYPUS;

    /** Gives the player type a playback ran on, by its tag (null: the latest one set). */
    public interface Supplier {
        PlayerType getPlayerType(String tag);
    }
}
