/*
 * The layout type of a collection node as its message stores it: the stored numbers 0 to 3 are
 * types 1 to 4, any other number is 0 (unknown), which the node type treats as type 1. The same
 * shift as the node's over-scroll mode, which the node type maps inline.
 */
package unnamed;

public final class CollectionLayoutType {
    private CollectionLayoutType() {
    }

    public static int fromValue(int stored) {
        return stored >= 0 && stored <= 3 ? stored + 1 : 0;
    }
}
