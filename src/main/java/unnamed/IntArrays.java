package unnamed;

import com.google.common.primitives.Ints;

/**
 * Helpers for the attribute id arrays that views build from their own and the platform's
 * attributes.
 */
public final class IntArrays {

    private IntArrays() {
    }

    /** Length of an array holding ownCount own entries followed by all of others. */
    public static int combinedLength(int ownCount, int[] others) {
        return ownCount + others.length;
    }

    /** Position of value in array, or -1 when it is absent. */
    public static int indexOf(int[] array, int value) {
        return Ints.indexOf(array, value);
    }
}
