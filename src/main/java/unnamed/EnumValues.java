/*
 * The resolution of a playback start from its enum number, as the unboxed enum value the start
 * request keeps: 0 for no value (a negative number), else the number plus one. No file names the
 * resolutions, so every number from 0 up counts as known; the request reads 0 as its default, 1.
 */
package unnamed;

public final class EnumValues {
    private EnumValues() {
    }

    public static int fromNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
