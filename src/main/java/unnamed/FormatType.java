/*
 * The type of an offline format config, by wire number. Only UNKNOWN_FORMAT_TYPE (0, as in every
 * proto enum) is named by any file, so forNumber gives null for every other number and
 * SmartDownloadsConfigFactory reads that as UNKNOWN_FORMAT_TYPE.
 */
package unnamed;

public enum FormatType {
    UNKNOWN_FORMAT_TYPE(0);

    public final int number;

    FormatType(int number) {
        this.number = number;
    }

    /** The type with the number, or null for an unknown number. */
    public static FormatType forNumber(int number) {
        for (FormatType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
