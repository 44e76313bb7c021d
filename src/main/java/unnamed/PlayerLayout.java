/*
 * How the player is laid out, as PlayerStore's layout state holds it: NONE while no player is laid
 * out (picture in picture is then not offered), PLAYER once one is (no file names the layouts
 * apart).
 */
package unnamed;

public enum PlayerLayout {
    NONE,
    PLAYER
}
