package unnamed;

/**
 * Base abstract builder class for constructing SequencerStartParams objects.
 */
public abstract class AbstractSequencerItemBuilder {

    /**
     * Builds the final SequencerStartParams object.
     *
     * @return The built SequencerStartParams instance.
     */
    public abstract SequencerStartParams build();
}
