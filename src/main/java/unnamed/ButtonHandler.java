/*
 * The handler of the buttons of an elements screen, as the screen's impression source gives it:
 * panels and view factories only hand it on to the delegates, trackers and adapters they build.
 */
package unnamed;

public interface ButtonHandler {
}
