/*
 * The elements factory a parent hands down to a collection (in its render context's objects, by
 * class), which the collection's section makes its items' elements with. No file calls a member of
 * it, so it has none.
 */
package unnamed;

public interface ViewportProvider {
}
