/*
 * The key a logged screen is stored under in ScreenStore (a page, a dialog), so that the screen
 * interaction logger can find it again when the page is detached or its screen replaced.
 */
package unnamed;

public interface ScreenKey {
}
