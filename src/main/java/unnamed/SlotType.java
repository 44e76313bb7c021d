package unnamed;

/**
 * Where an ad slot sits: the slot types of the ads protos. forNumber() returns null for a number
 * it does not know, and the callers fall back to SLOT_TYPE_UNSPECIFIED.
 */
public enum SlotType {
    SLOT_TYPE_UNSPECIFIED(0),
    SLOT_TYPE_PLAYER_BYTES(1),
    SLOT_TYPE_IN_PLAYER(2),
    SLOT_TYPE_AD_BREAK_REQUEST(3),
    SLOT_TYPE_BELOW_PLAYER(4),
    SLOT_TYPE_BELOW_PLAYER_IMMERSIVE(5),
    SLOT_TYPE_FULLSCREEN_ENGAGEMENT(6),
    SLOT_TYPE_FORECASTING(7),
    SLOT_TYPE_PLAYBACK_TRACKING(8),
    SLOT_TYPE_ADS_WATCH_NEXT_REQUEST(9);

    public final int number;

    SlotType(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }

    public static SlotType forNumber(int number) {
        for (SlotType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
