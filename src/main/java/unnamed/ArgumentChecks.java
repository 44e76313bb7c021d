/*
 * Argument checks (Guava's precondition helpers under the name the callers use). marker, loaded
 * and MODE are read by callers before the checks they make themselves; always 0.
 * verifyPositive throws IllegalArgumentException, naming the argument, for a value under 1.
 */
package unnamed;

public final class ArgumentChecks {
    public static final int marker = 0;
    public static final int loaded = 0;
    public static final int MODE = 0;

    private ArgumentChecks() {
    }

    public static int verifyPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " must be positive but was: " + value);
        }
        return value;
    }
}
