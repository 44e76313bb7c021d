/*
 * Immutable wrapper around an int position in a sequence. compareTo orders indexes through a chain
 * of key extractors and moves to the next extractor only on a tie. equals, hashCode and toString
 * depend only on value; boxedValue is always null and takes part in none of them. NONE_INDEX, with
 * value -1, marks no position.
 */
package unnamed;

/**
 * Represents an index in a sequence with comparative functionality.
 */
public final class SequenceIndex implements Comparable {
    /**
     * Special marker for no index value
     */
    public static final SequenceIndex NONE_INDEX = new SequenceIndex(-1);

    /**
     * Any int is allowed. NONE_INDEX uses -1, and PrefetchController2 checks the value against 0
     * and the sequence size when resolving offsets.
     */
    public final int value;

    // Always null
    public final Integer boxedValue;

    /**
     * Constructor for SequenceIndex
     *
     * @param initialIndex The initial index value
     */
    public SequenceIndex(int initialIndex) {
        this.value = initialIndex;
        this.boxedValue = null;
    }

    /**
     * Compares this SequenceIndex with the specified SequenceIndex for order.
     *
     * The comparison uses multiple sorting keys in sequence:
     * 1. SequenceIndexKeyExtractor (integer value)
     * 2. DefaultIndexKeyExtractor (always -1)
     *
     * @param obj The SequenceIndex to be compared
     * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object
     * @throws NullPointerException if obj is null
     */
    @Override
    public final int compareTo(Object obj) {
        // Check for null parameter
        obj.getClass(); // This will throw NullPointerException if obj is null

        // Create arrays of placement listeners to compare
        PlacementListener[] placementListenerArray = new PlacementListener[2];

        // Initialize each element in the array
        SequenceIndexKeyExtractor sequenceIndexKeyExtractor = new SequenceIndexKeyExtractor();
        // New extractors are made on every call. The first yields the Integer value and the second
        // a constant, so only the first can decide the order.
        placementListenerArray[0] = sequenceIndexKeyExtractor;

        DefaultIndexKeyExtractor defaultIndexKeyExtractor = new DefaultIndexKeyExtractor();
        placementListenerArray[1] = defaultIndexKeyExtractor;

        // Process each placement listener for comparison
        int result = 0;
        int arrayLength = placementListenerArray.length;

        for (int i = 0; i < arrayLength; i++) {
            PlacementListener currentListener = placementListenerArray[i];

            // Get values from current listener for both objects
            Comparable value1 = (Comparable) currentListener.a(this);
            // Extracting from obj casts it to SequenceIndex, so comparing with any other type
            // throws ClassCastException.
            Comparable value2 = (Comparable) currentListener.a(obj);

            // Determine comparison result
            int compResult = -1;

            // Handle cases where either value is null
            if (value1 != null) {
                // A null key sorts first: null against a value gives -1, a value against null
                // gives 1, and two nulls tie.
                if (value2 != null) {
                    // For example, 2 against 5 returns Integer's negative result immediately. 3
                    // against 3 ties, moves to the constant key, ties again, and ends with 0.
                    compResult = value1.compareTo(value2);
                } else {
                    compResult = 1;
                }
            } else if (value2 == null) {
                compResult = 0;
            }

            // Return the result if not equal (non-zero)
            if (compResult != 0) {
                return compResult;
            }
        }

        // Otherwise return 0 indicating equality
        return result;
    }

    /**
     * Determines whether this SequenceIndex is equal to the specified object.
     *
     * @param obj The object to compare with
     * @return true if the objects are equal, false otherwise
     */
    @Override
    public final boolean equals(Object obj) {
        // Check if they are the same object reference
        if (this == obj) {
            return true;
        }

        // If the other object is not a SequenceIndex instance
        if (!(obj instanceof SequenceIndex)) {
            // Only value is compared, so equal values mean equal objects, equal hashes, and a
            // compareTo result of 0, which keeps equality and ordering consistent.
            return false;
        }

        // Cast to SequenceIndex for comparison
        SequenceIndex other = (SequenceIndex) obj;

        // Compare value fields
        if (this.value != other.value) {
            return false;
        }

        return true;
    }

    /**
     * Generates a hash code for this SequenceIndex.
     *
     * @return The hash code for this object
     */
    @Override
    public final int hashCode() {
        // Generate hash code based on the value field
        return this.value * 31;
    }

    /**
     * Returns a string representation of this SequenceIndex.
     * The representation is simply the string version of the integer value.
     *
     * @return A string representation of this object
     */
    @Override
    public final String toString() {
        // NONE_INDEX prints as -1.
        return String.valueOf(this.value);
    }
}
