/*
 * The key a screen logged for an endpoint is stored under (ScreenKey): the watch screen's
 * provider logs its screens under DEFAULT, VisualElementLogger its overlay screen under OVERLAY.
 */
package unnamed;

public enum ScreenEventType implements ScreenKey {
    DEFAULT,
    OVERLAY
}
