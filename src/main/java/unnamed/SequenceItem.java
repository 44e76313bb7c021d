package unnamed;

/**
 * Interface representing a sequence item.
 * Implementations provide the sequence contents and type information.
 */
public interface SequenceItem {

    // Interface constant representing a NO-OP sequence item
    SequenceItem NONE = new NoOpSequenceItem();

    /**
     * Gets the sequence content
     *
     * @return The sequence content as an AdSlotList
     */
    AdSlotList getSequence();

    /**
     * Gets the class type for this sequence item
     *
     * @return The class object representing this sequence item's type
     */
    Class getItemClass();
}
