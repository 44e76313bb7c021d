/*
 * Holds a player controller plus two mutable flags, fullscreen and muted, both starting false.
 */
package unnamed;

public final class PlayerFlags {
    public final PlayerController playerController;
    public boolean isFullscreen;
    public boolean isMuted;

    public PlayerFlags(PlayerController controller) {
        this.playerController = controller;
    }
}
