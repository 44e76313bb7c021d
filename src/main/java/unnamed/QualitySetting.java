package unnamed;

/**
 * The video quality a viewer set in the quality menu, by wire number. UNKNOWN is 0 as in every
 * proto enum; the other numbers are this build's own, so a number from stored settings that
 * matches none gives null.
 */
public enum QualitySetting {
    VIDEO_QUALITY_SETTING_UNKNOWN(0),
    VIDEO_QUALITY_SETTING_HIGHER_QUALITY(1),
    VIDEO_QUALITY_SETTING_DATA_SAVER(2),
    VIDEO_QUALITY_SETTING_ADVANCED_MENU(3);

    public final int number;

    QualitySetting(int number) {
        this.number = number;
    }

    /** The setting with the number, or null for an unknown number. */
    public static QualitySetting forNumber(int number) {
        for (QualitySetting setting : values()) {
            if (setting.number == number) {
                return setting;
            }
        }
        return null;
    }

    public static QualitySetting fromNumber(int number) {
        return forNumber(number);
    }
}
