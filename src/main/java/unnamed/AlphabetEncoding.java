package unnamed;

import com.google.common.io.BaseEncoding;

/**
 * A BinaryEncoding over an alphabet (its bits per character) and a padding character; the bytes
 * are decoded by Guava's encoding of the same alphabet.
 */
public final class AlphabetEncoding extends BinaryEncoding {
    public final EncodingAlphabet alphabet;
    private final BaseEncoding encoding;
    private final char padding;

    public AlphabetEncoding(BaseEncoding encoding, char padding, EncodingAlphabet alphabet) {
        this.encoding = encoding;
        this.padding = padding;
        this.alphabet = alphabet;
    }

    @Override
    public CharSequence trimTrailingPadding(CharSequence chars) {
        int end = chars.length();
        while (end > 0 && chars.charAt(end - 1) == this.padding) {
            end--;
        }
        return chars.subSequence(0, end);
    }

    @Override
    public int decodeTo(byte[] target, CharSequence chars) throws DecodeException {
        byte[] decoded;
        try {
            decoded = this.encoding.omitPadding().decode(chars);
        } catch (IllegalArgumentException e) {
            throw new DecodeException(String.valueOf(e.getMessage()));
        }
        System.arraycopy(decoded, 0, target, 0, decoded.length);
        return decoded.length;
    }
}
