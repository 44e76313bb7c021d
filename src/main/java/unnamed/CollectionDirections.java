/*
 * The directions of a CollectionCommand, by the shrunk enum numbering (wire number plus one, 0 for
 * a number with no direction). The constants are named nowhere; the handler acts on the second
 * (jump to a position) and the fourth (move by a delta), so four are known.
 */
package unnamed;

public final class CollectionDirections {
    private CollectionDirections() {
    }

    public static int forNumber(int number) {
        return number >= 0 && number <= 3 ? number + 1 : 0;
    }
}
