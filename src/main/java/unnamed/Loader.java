/*
 * Loads the value of a key (LoungeTokenBatchLoader: the lounge tokens of a collection of screen
 * ids).
 */
package unnamed;

public interface Loader {
    Object load(Object key);
}
