/*
 * The screen host that the navigation tasks act on: it loads its screen from the bytes of a
 * response (loadScreen), and keeps the placeholder view and the executor of its error screen,
 * which those tasks clear. What loading a screen means is the concrete host's; no file holds one.
 */
package unnamed;

public abstract class NavigationHost {
    public Object placeholderView;
    public Object alternateExecutor;

    public abstract void loadScreen(byte[] response);
}
