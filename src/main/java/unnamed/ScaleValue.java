/*
 * Decodes the scale type of an elements animation source: the stored values 0 to 4 are the types
 * 1 to 5 (as the play mode is decoded), any other value is 0, unknown.
 */
package unnamed;

public final class ScaleValue {
    private ScaleValue() {}

    public static int getScaleType(int value) {
        return value >= 0 && value <= 4 ? value + 1 : 0;
    }
}
