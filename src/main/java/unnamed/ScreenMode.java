/*
 * How the player is shown: in the page (DEFAULT), over the whole screen, or minimized.
 */
package unnamed;

public enum ScreenMode {
    DEFAULT,
    FULLSCREEN,
    MINIMIZED
}
