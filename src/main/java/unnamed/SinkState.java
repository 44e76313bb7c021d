/*
 * Which playback a player event sink belongs to: the one playing (CURRENT), one fading out as the
 * next begins (OUTGOING_FADING), or one prefetched to follow (AUXILIARY_PREFETCH). A sink that
 * tells no other state is CURRENT.
 */
package unnamed;

public enum SinkState {
    CURRENT,
    OUTGOING_FADING,
    AUXILIARY_PREFETCH
}
