/*
 * The kind of a logged client problem. value (also code) numbers the kinds in the order given
 * here; the numbering of the server's error log is not known.
 */
package unnamed;

public enum LogType {
    LOG_TYPE_UNKNOWN(0),
    LOG_TYPE_INTERNAL_ERROR(1),
    LOG_TYPE_COMMAND_EXECUTION_ERROR(2),
    LOG_TYPE_CONFIGURATION_ERROR(3),
    LOG_TYPE_INVALID_FIELD(4),
    LOG_TYPE_MISSING_FIELD(5),
    LOG_TYPE_INTERNAL_DEBUG_WARNING(6),
    CLIENT_ERROR(7);

    public final int value;
    public final int code;

    LogType(int value) {
        this.value = value;
        this.code = value;
    }
}
