/*
 * Turns the Base64 text that AesCipher.encrypt writes back into its bytes; text that is no Base64
 * throws IllegalArgumentException.
 */
package unnamed;

import android.util.Base64;

public final class StringCodec {
    private StringCodec() {
    }

    public static byte[] decode(String encoded) {
        return Base64.decode(encoded, Base64.NO_WRAP);
    }
}
