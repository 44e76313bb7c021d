/*
 * The services a render context carries for one bind, by their type (the bind's disposable set,
 * the item's scope, the element id).
 */
package unnamed;

public final class ScopedServices extends ServiceMap {
}
