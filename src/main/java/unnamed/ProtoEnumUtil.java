/*
 * Reads a proto enum number the way the generated enum code gives it to its callers: a known number
 * as its value plus one, so that 0 stands for a number the enum does not know.
 */
package unnamed;

public final class ProtoEnumUtil {
    private ProtoEnumUtil() {
    }

    /** The number plus one, or 0 for a negative (unknown) number. */
    public static int forNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
