/*
 * The touch handler a collection's list gets when its data source brings none. No file calls a
 * member of it, so it has none.
 */
package unnamed;

public final class TouchHandler {
}
