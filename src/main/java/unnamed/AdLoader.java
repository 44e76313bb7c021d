/*
 * The loader of the deferred ads of a playback, which the deferred prepare task holds. No file
 * calls a member of it.
 */
package unnamed;

public interface AdLoader {
}
