/*
 * Empty class used as the type of the optional mutator in SequencerStartParams.
 */
package unnamed;

public final class PlaybackStartMutator {
}
