/*
 * A loader of an item list's items (ItemListState's primary and secondary loaders); no file calls
 * a member of it, so it is the type alone.
 */
package unnamed;

public interface ItemLoader {
}
