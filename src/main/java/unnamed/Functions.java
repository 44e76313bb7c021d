/*
 * Shared functions of the reactive streams: identity hands each value back unchanged.
 */
package unnamed;

public final class Functions {
    public static final Function3 identity = value -> value;
    public static final Function3 IDENTITY = identity;

    private Functions() {
    }
}
