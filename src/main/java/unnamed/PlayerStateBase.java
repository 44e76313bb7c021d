/*
 * The state every player state holder keeps: the type of player it belongs to.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

abstract class PlayerStateBase {
    public final PlayerType playerType;

    PlayerStateBase(PlayerType playerType) {
        this.playerType = playerType;
    }
}
