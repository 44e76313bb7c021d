/*
 * The response factory a net fetch task hands on to its cache request. Nothing in the app calls
 * it yet, so it has no members.
 */
package unnamed;

/** The factory of the results a fetch writes to the cache. */
public interface PlaybackResultFactory {
}
