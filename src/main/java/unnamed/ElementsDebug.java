/*
 * The elements runtime's debug switch, which the node types read before they log an error (as
 * RtlModeFlag is read in the same place). No setting of the tree turns it on.
 */
package unnamed;

public final class ElementsDebug {
    public static boolean enabled;

    private ElementsDebug() {
    }
}
