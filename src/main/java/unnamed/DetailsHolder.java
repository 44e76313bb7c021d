/*
 * The details a keyed message caches once it has read them (KeyedBaseMessage.cachedDetails); no
 * file reads or sets a member of it.
 */
package unnamed;

public interface DetailsHolder {
}
