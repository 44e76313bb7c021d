/*
 * Mutable builder whose build checks that index and navType are set, then creates a
 * SequencerStartParams from them and the optional descriptor mutator.
 */
package unnamed;

/**
 * Builder class for constructing SequencerStartParams objects.
 * Index and navType are required; the descriptor mutator is optional.
 */
final class SequencerItemBuilder extends AbstractSequencerItemBuilder {
    public SequenceIndex sequenceIndex;
    public SequenceTransitionType navType;
    public PlaybackStartMutator playbackStartDescriptorMutator;

    @Override
    public final SequencerStartParams build() {
        // Validate required parameters
        if (this.sequenceIndex == null || this.navType == null) {
            // Every missing name is collected before the throw. With neither field set, the
            // message reads "Missing required properties: index navType".
            StringBuilder missingParams = new StringBuilder();
            if (this.sequenceIndex == null) {
                missingParams.append(" index");
            }
            if (this.navType == null) {
                missingParams.append(" navType");
            }
            throw new IllegalStateException("Missing required properties:" + missingParams.toString());
        }

        // The fields are not cleared, so calling build again with unchanged fields yields an equal
        // SequencerStartParams.
        return new SequencerStartParams(
            this.sequenceIndex,
            this.navType,
            this.playbackStartDescriptorMutator
        );
    }

    public SequencerItemBuilder() {}
}
