/*
 * Finds the HintKey constant of a wire number: null for a number no constant has.
 */
package unnamed;

public final class HintKeyLookup {
    private HintKeyLookup() {
    }

    public static HintKey forNumber(int number) {
        for (HintKey key : HintKey.values()) {
            if (key.number == number) {
                return key;
            }
        }
        return null;
    }
}
