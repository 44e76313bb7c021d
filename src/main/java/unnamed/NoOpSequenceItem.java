/*
 * Placeholder SequenceItem behind SequenceItem.NONE. getSequence returns the shared empty list,
 * and getItemClass returns the SequenceItem interface, so PrefetchController2 looks it up under
 * SequenceItem.class.
 */
package unnamed;

/**
 * A no-operation implementation of SequenceItem interface.
 * Provides an empty sequence.
 */
final class NoOpSequenceItem implements SequenceItem {
    /**
     * Returns an empty AdSlotList.
     *
     * @return An empty AdSlotList instance
     */
    @Override
    public final AdSlotList getSequence() {
        return ImmutableAdSlotList.EMPTY;
    }

    /**
     * Returns the SequenceItem interface class.
     *
     * @return The SequenceItem.class
     */
    @Override
    public final Class getItemClass() {
        return SequenceItem.class;
    }

    public NoOpSequenceItem() {}
}
