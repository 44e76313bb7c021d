package unnamed;

import androidx.media3.datasource.AesFlushingCipher;

import java.security.Key;

import javax.crypto.Cipher;

/**
 * How SABR segments are encrypted in the cache under the cache key: AES in counter mode (media3's
 * AesFlushingCipher) with the segment's cache key as nonce and its byte position as the counter
 * start. Counter mode encrypts and decrypts alike, so the writer and a later reader of the same
 * bytes apply the same call. Bytes stay plain when the config is not encrypted or there is no key.
 */
public final class CacheCipherConfig {
    public final boolean encrypted;

    public CacheCipherConfig(boolean encrypted) {
        this.encrypted = encrypted;
    }

    /** Encrypts, or decrypts, length bytes of data from offset in place. */
    public final void apply(Key key, String cacheKey, long position, byte[] data, int offset, int length) {
        if (!this.encrypted || key == null || length == 0) {
            return;
        }
        new AesFlushingCipher(Cipher.ENCRYPT_MODE, key.getEncoded(), cacheKey, position).updateInPlace(data, offset, length);
    }
}
