/*
 * Where a player's playback plays, as StreamRequestDecorator reads it from the player's state model:
 * on this device (LOCAL, the model's start) or on a remote screen (REMOTE); code is the value a
 * player request carries. The code names only REMOTE; LOCAL and the codes (0, 1, in that order)
 * are chosen.
 */
package unnamed;

public enum PlaybackLocation {
    LOCAL(0),
    REMOTE(1);

    public final int code;

    PlaybackLocation(int code) {
        this.code = code;
    }
}
