/*
 * The key a screen logged for an endpoint is stored under (ScreenKey): the watch screen's
 * provider logs its screens under DEFAULT.
 */
package unnamed;

public enum ScreenEventType implements ScreenKey {
    DEFAULT
}
