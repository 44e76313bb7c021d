/*
 * The quality rank the server gives a format stream (FormatStreamProto.qualityOrdinal). fromNumber
 * maps the number back to its constant, or null for a number it does not know.
 */
package unnamed;

public enum QualityOrdinal {
    QUALITY_ORDINAL_UNKNOWN(0);

    public final int number;

    QualityOrdinal(int number) {
        this.number = number;
    }

    public static QualityOrdinal fromNumber(int number) {
        for (QualityOrdinal ordinal : values()) {
            if (ordinal.number == number) {
                return ordinal;
            }
        }
        return null;
    }
}
