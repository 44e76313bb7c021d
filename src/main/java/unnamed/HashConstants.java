/*
 * The size in bits of the hashes HashFunctions.defaultFunction computes.
 */
package unnamed;

public final class HashConstants {
    public static final int value = 256;

    private HashConstants() {}
}
