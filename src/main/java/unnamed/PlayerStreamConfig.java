/*
 * The stream config of a player's state model as a player request reads it: the model's player type
 * (StreamRequestDecorator copies playerType into the request).
 */
package unnamed;

public final class PlayerStreamConfig {
    public final int playerType;

    public PlayerStreamConfig(int playerType) {
        this.playerType = playerType;
    }
}
