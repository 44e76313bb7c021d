/*
 * The marshaller mode S3TextToSpeechController reads before it builds its headers (and then does not
 * use): no file shows another mode than the plain one, 0.
 */
package unnamed;

public final class MarshallerFlags {
    public static final int MODE = 0;

    private MarshallerFlags() {
    }
}
