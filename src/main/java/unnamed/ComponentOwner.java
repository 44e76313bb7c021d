/*
 * Implemented by the application object: hands out the app's component, the root that the
 * classes needing injection are looked up from.
 */
package unnamed;

public interface ComponentOwner {
    Component getComponent();
}
