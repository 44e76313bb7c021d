/*
 * The weight code of a BufferTable from its stored enum value: the codes count from 1 in the order of
 * the stored values (stored 0 is code 1), and 0 stands for an unknown (negative) value, which the
 * table reads as code 1. No file shows how many values there are, so any stored value past 0 maps.
 */
package unnamed;

public final class WeightCodes {
    private WeightCodes() {
    }

    public static int fromRaw(int raw) {
        return raw < 0 ? 0 : raw + 1;
    }
}
