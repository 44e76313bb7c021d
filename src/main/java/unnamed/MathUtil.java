/*
 * Small numeric helpers of the player code.
 */
package unnamed;

public final class MathUtil {
    private MathUtil() {
    }

    /** Whether a and b differ by no more than tolerance (FormatNormalizer's same-volume check). */
    public static boolean approximatelyEqual(float a, float b, double tolerance) {
        return Math.abs((double) a - (double) b) <= tolerance;
    }
}
