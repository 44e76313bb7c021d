package unnamed;

/**
 * A text encoding of bytes, as the Onesie request preparer decodes a video id token with it.
 * STANDARD is base64 with the standard alphabet and '=' padding (Guava's BaseEncoding.base64()).
 */
public abstract class BinaryEncoding {
    public static final BinaryEncoding STANDARD = new AlphabetEncoding(com.google.common.io.BaseEncoding.base64(), '=', new EncodingAlphabet(6));

    /** The text without the padding characters at its end. */
    public abstract CharSequence trimTrailingPadding(CharSequence chars);

    /** Decodes the (trimmed) text into target and returns how many bytes it wrote. */
    public abstract int decodeTo(byte[] target, CharSequence chars) throws DecodeException;
}
