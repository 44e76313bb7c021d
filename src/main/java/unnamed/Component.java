/*
 * The app's root component, as ComponentOwner.getComponent returns it. The concrete component
 * (written with the concrete Application) implements it together with the entry-point interfaces
 * that callers cast it to.
 */
package unnamed;

public interface Component {
}
