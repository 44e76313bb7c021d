/*
 * The buffer of a player stream request, handed to its PlaybackBundle.
 */
package unnamed;

public interface Buffer {
}
