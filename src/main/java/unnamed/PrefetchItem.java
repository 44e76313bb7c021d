/*
 * Immutable queue entry that records the resolved index, the item found at that index, and whether
 * the item was enqueued at offset 1.
 */
package unnamed;

public final class PrefetchItem {
    public final SequenceIndex index;
    public final SequenceItem sequenceItem;
    public final boolean isNext;

    // Constructor
    public PrefetchItem(SequenceIndex index, SequenceItem sequenceItem, boolean isNext) {
        this.index = index;
        this.sequenceItem = sequenceItem;
        this.isNext = isNext;
    }

    // equals() method
    @Override
    public final boolean equals(Object obj) {
        // Check if it's the same object reference
        if (this == obj) {
            return true;
        }

        // Check if it's the same class (PrefetchItem)
        if (obj instanceof PrefetchItem) {
            // Uses the item's own equals, so two distinct SequenceItem instances match only if
            // their class defines them as equal.
            PrefetchItem other = (PrefetchItem) obj;

            // Compare index fields
            if (!this.index.equals(other.index)) {
                return false;
            }

            // Compare sequenceItem fields
            if (!this.sequenceItem.equals(other.sequenceItem)) {
                return false;
            }

            // Compare isNext boolean fields
            if (this.isNext != other.isNext) {
                return false;
            }

            return true;
        }

        return false;
    }

    // hashCode() method
    @Override
    public final int hashCode() {
        // Boolean hashed as 1231/1237
        return (this.index.value * 961 + this.sequenceItem.hashCode()) * 31 + (this.isNext ? 1231 : 1237);
    }

    // toString() method
    @Override
    public final String toString() {
        // The index prints through SequenceIndex.toString, giving for example index=2.
        return "PrefetchItem(index=" + this.index +
               ", sequenceItem=" + this.sequenceItem +
               ", isNext=" + this.isNext + ")";
    }
}
