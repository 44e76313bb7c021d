/*
 * Comparisons of floating-point values within a tolerance.
 */
package unnamed;

import com.google.common.math.DoubleMath;

public final class Tolerances {
    private Tolerances() {
    }

    /** Whether a and b differ by at most tolerance (Guava's fuzzy equality). */
    public static boolean nearlyEqual(double a, double b, double tolerance) {
        return DoubleMath.fuzzyEquals(a, b, tolerance);
    }
}
