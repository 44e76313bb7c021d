/*
 * The kind or level of a logged client problem: the kinds the Elements runtime logs (the one the
 * Elements logger reads from a log entry by number) and the client error of the media player.
 * number (also value and code) numbers the kinds in the order given here; the numbering of the
 * server's error log is not known.
 */
package unnamed;

public enum LogType {
    ERROR_TYPE_UNKNOWN(0),
    LOG_LEVEL_INFO_DEPRECATED(1),
    LOG_LEVEL_WARN(2),
    LOG_TYPE_INTERNAL_ERROR(3),
    LOG_TYPE_INTERNAL_DEBUG_WARNING(4),
    LOG_TYPE_INTERNAL_RESOURCE_ERROR(5),
    LOG_TYPE_INTERNAL_TEMPLATE_RESOLUTION_ERROR(6),
    LOG_TYPE_PROPERTY_RESOLUTION_ERROR(7),
    LOG_TYPE_INVALID_FIELD(8),
    LOG_TYPE_MISSING_FIELD(9),
    LOG_TYPE_UNKNOWN_EXTENSION(10),
    LOG_TYPE_CONFIGURATION_ERROR(11),
    LOG_TYPE_COMMAND_EXECUTION_ERROR(12),
    LOG_TYPE_RESOURCE_WARNING(13),
    LOG_TYPE_RESOURCE_BLOCKLISTED_ERROR(14),
    LOG_TYPE_ELEMENTS_RESPONSE_AGE_WARNING(15),
    LOG_TYPE_ELEMENTS_RESPONSE_AGE_ERROR(16),
    CLIENT_ERROR(17);

    public final int number;
    public final int value;
    public final int code;

    LogType(int number) {
        this.number = number;
        this.value = number;
        this.code = number;
    }

    /** The kind with this number, or null when no kind has it. */
    public static LogType forNumber(int number) {
        for (LogType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
