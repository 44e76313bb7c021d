/*
 * Maps the header kind numbers that a flat header table stores (Header2's slot 6) to the one-based
 * constants its view returns: a number n of 0 or more is constant n + 1; a negative number, which
 * no constant has, gives 0, and the view then reports 1. The kinds show in no file, so every
 * number of 0 or more counts as known.
 */
package unnamed;

public final class HeaderKinds {
    public static int fromValue(int value) {
        return value >= 0 ? value + 1 : 0;
    }
}
