/*
 * The keys of the tags a fallback adds to the error it reports. SABR_FALLBACK_ORIGINAL_CODE tags a
 * "sabr.fallback" error with the type of the error that caused it (key.type); the key is the
 * constant's name in lower camel case (chosen: no file shows it).
 */
package unnamed;

public enum FallbackCode {
    SABR_FALLBACK_ORIGINAL_CODE("sabrFallbackOriginalCode");

    public final String code;

    FallbackCode(String code) {
        this.code = code;
    }
}
