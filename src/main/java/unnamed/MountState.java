/*
 * The mount state an ElementsViewFactory may hand its recycler helpers (null from its first constructor); its users only pass it on.
 */
package unnamed;

public interface MountState {
}
