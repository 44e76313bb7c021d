/*
 * Adds to PlayerStateBase a PlayerSession slot that starts null and is filled in elsewhere.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

final class PlayerSessionHolder extends PlayerStateBase {
    public PlayerSession playerSession;

    public PlayerSessionHolder(PlayerType playerType) {
        super(playerType);
        this.playerSession = null;
    }
}
