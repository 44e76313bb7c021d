package unnamed;

/**
 * What an ad layout is: the layout types the ad code names. No file shows their numbers, so each
 * number is the constant's place in this list (0 unspecified; media and media break first, as the
 * player-bytes fulfillment serves them by those places). forNumber() returns null for a number it
 * does not know, and the callers fall back to LAYOUT_TYPE_UNSPECIFIED.
 */
public enum LayoutType {
    LAYOUT_TYPE_UNSPECIFIED,
    LAYOUT_TYPE_MEDIA,
    LAYOUT_TYPE_MEDIA_BREAK,
    LAYOUT_TYPE_AD_BREAK_RESPONSE,
    LAYOUT_TYPE_THROTTLED_AD_BREAK_RESPONSE,
    LAYOUT_TYPE_FORECASTING,
    LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES;

    public final int getNumber() {
        return ordinal();
    }

    public static LayoutType forNumber(int number) {
        LayoutType[] types = values();
        return number >= 0 && number < types.length ? types[number] : null;
    }

    public static LayoutType fromNumber(int number) {
        return forNumber(number);
    }
}
