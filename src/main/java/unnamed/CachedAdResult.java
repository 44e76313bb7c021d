/*
 * What the cue cache holds for a text cue of a playback; CachedAdSlots is its one kind.
 */
package unnamed;

public interface CachedAdResult {
}
