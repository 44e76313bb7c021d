/*
 * The type of an ad break renderer (its kind, break type and position type numbers), as the ad
 * code reads it: fromValue (and its other names) turns the renderer's number into the number plus
 * one, the way AdBreakKind does (3 mid-roll, 4 post-roll, which has no offset and is placed at -1),
 * and 0 for a number it doesn't know. The code tests the kinds up to 7 (the renderer that carries
 * the ad break URL and the ad's video id), so the numbers 0 to 6 are known; nameOf names the kinds
 * AdBreakKind names and gives the others by number.
 */
package unnamed;

public final class AdBreakRendererType {
    private static final int KNOWN_NUMBERS = 7;

    private AdBreakRendererType() {
    }

    public static int fromValue(int value) {
        return value >= 0 && value < KNOWN_NUMBERS ? value + 1 : 0;
    }

    public static int fromNumber(int value) {
        return fromValue(value);
    }

    public static int forNumber(int value) {
        return fromValue(value);
    }

    public static int positionType(int value) {
        return fromValue(value);
    }

    public static int getTypeIndex(int value) {
        return fromValue(value);
    }

    public static String nameOf(int kind) {
        return kind >= 1 && kind <= 4 ? AdBreakKind.toDebugString(kind) : String.valueOf(kind);
    }
}
