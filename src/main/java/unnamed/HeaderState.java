/*
 * The sticky header state of a vertical collection, made when the collection's flag check is on.
 * No file reads a member of it, so it has none.
 */
package unnamed;

public final class HeaderState {
}
