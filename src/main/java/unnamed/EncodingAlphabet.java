package unnamed;

/**
 * The alphabet of an AlphabetEncoding: how many bits each of its characters stands for.
 */
public final class EncodingAlphabet {
    public final int bitsPerChar;

    public EncodingAlphabet(int bitsPerChar) {
        this.bitsPerChar = bitsPerChar;
    }
}
