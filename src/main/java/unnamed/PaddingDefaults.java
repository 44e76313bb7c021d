/*
 * The padding of a collection node that has none set: no padding on any side.
 */
package unnamed;

public final class PaddingDefaults {
    public static final PaddingHolder DEFAULT = new PaddingHolder(null);

    private PaddingDefaults() {
    }
}
