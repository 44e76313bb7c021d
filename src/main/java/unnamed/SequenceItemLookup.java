/*
 * Finds the item of a sequence at a sequence index: the element at the index's position, or null
 * when the position is outside the sequence (PrefetchController2 then queues nothing).
 */
package unnamed;

public final class SequenceItemLookup {
    private SequenceItemLookup() {
    }

    public static SequenceItem find(SequenceIndex index, AdSlotList sequence) {
        int position = index.value;
        if (position < 0 || position >= sequence.size()) {
            return null;
        }
        return (SequenceItem) sequence.get(position);
    }
}
