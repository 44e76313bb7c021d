/*
 * The resources an elements host and binder are made with; their users only pass them on.
 */
package unnamed;

public interface ElementsResources {
}
