/*
 * Pairs a player controller with a sequence source; both references are fixed at construction.
 */
package unnamed;

final class SequenceSourceHolder {
    final PlayerController playerController;
    public final SequenceSource sequenceSource;

    public SequenceSourceHolder(PlayerController playerController, SequenceSource sequenceSource) {
        this.playerController = playerController;
        this.sequenceSource = sequenceSource;
    }
}
