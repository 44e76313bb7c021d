/*
 * The type of a playback context entry of a player response, by its number: 0 unknown, 1 the watch
 * page, 2 an inline player (PlaybackContextMapper reads an entry's number so).
 */
package unnamed;

public enum PlaybackContextType {
    PLAYBACK_CONTEXT_TYPE_UNKNOWN,
    PLAYBACK_CONTEXT_TYPE_WATCH,
    PLAYBACK_CONTEXT_TYPE_INLINE
}
