/*
 * Whether the elements runtime lays out right to left; the node types read it before they log an
 * error. No setting of the tree turns it on.
 */
package unnamed;

public final class RtlModeFlag {
    public static boolean enabled;

    private RtlModeFlag() {
    }
}
