/*
 * What loads more items into an elements collection as it is scrolled (and refreshes it):
 * DataDrivenCollectionLoader is the one the adapter and the pull-to-refresh listener read.
 */
package unnamed;

public interface CollectionLoader {
}
