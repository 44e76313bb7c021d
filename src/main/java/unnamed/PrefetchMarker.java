/*
 * Empty interface; SequencerStartParams holds one such field, always null.
 */
package unnamed;

public interface PrefetchMarker {
}
