/*
 * First key function in SequenceIndex.compareTo. It returns the int value boxed as an Integer, so
 * indexes sort numerically.
 */
package unnamed;

// PlacementListener for extracting the primary key from SequenceIndex objects
public final class SequenceIndexKeyExtractor implements PlacementListener {
    @Override
    public final Object a(Object obj) {
        // Convert Object to SequenceIndex
        SequenceIndex sequenceIndex = (SequenceIndex) obj;

        // Return the value field
        return sequenceIndex.value;
    }
}
