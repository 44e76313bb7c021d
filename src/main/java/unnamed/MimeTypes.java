package unnamed;

/**
 * Checks on container MIME types as the streams give them, with codec parameters after a ';'.
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    /** Whether the base type ends in "webm": "video/webm; codecs=vp9" does, "audio/mp4" does not. */
    public static boolean isWebm(String mimeType) {
        int separator = mimeType.indexOf(';');
        return (separator >= 0 ? mimeType.substring(0, separator) : mimeType).endsWith("webm");
    }
}
