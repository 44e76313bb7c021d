/*
 * A media format type of a streaming config (StreamingConfig.formatTypes holds their wire
 * numbers): code is its number. No file names the types, so each number stands for itself.
 */
package unnamed;

public final class MediaFormatType {
    public final int code;

    private MediaFormatType(int code) {
        this.code = code;
    }

    public static MediaFormatType forNumber(int code) {
        return new MediaFormatType(code);
    }
}
