package unnamed;

/**
 * A caption segment that could not be parsed. errorCode says why: 1 the media data could not be
 * read, 2 a zero offset, 3 no caption data, 4 a cue range failed, 5 no processor, 6 WebVTT is not
 * supported.
 */
public class CaptionParseException extends Exception {
    public final int errorCode;

    public CaptionParseException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
