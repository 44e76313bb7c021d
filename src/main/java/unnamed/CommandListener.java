/*
 * What a collection view registers with its services under its element's registration key
 * (ItemApplyRunnable), so that commands the runtime sends to that key reach the collection.
 */
package unnamed;

public interface CommandListener {
}
