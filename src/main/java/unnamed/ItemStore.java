/*
 * The store an item list keeps its items in (ItemListState.store); no file calls a member of it,
 * so it is the type alone.
 */
package unnamed;

public interface ItemStore {
}
