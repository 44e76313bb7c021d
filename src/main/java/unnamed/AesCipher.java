/*
 * Encrypts and decrypts byte arrays with AES/CBC/PKCS5Padding, storing the 16-byte IV in front of
 * the ciphertext. Encryption Base64-encodes the combined bytes, and decryption decodes them before
 * splitting them apart again. Both methods share one lazily created static Cipher. encryptLock
 * serializes each whole init, doFinal and getIV sequence, so one thread cannot re-init the cipher
 * in the middle of another thread's operation. cipherLock guards only the creation of the cipher.
 * Library exceptions are rethrown as CryptoException.
 */
package unnamed;

import android.util.Base64;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    /**
     * Guards only the null check and lazy creation of cachedCipher, which is nested inside
     * encryptLock.
     */
    private static final Object cipherLock = new Object();
    private static Cipher cachedCipher = null;
    /**
     * Held across an entire cipher use, because Cipher is stateful and init followed by doFinal
     * must not interleave between threads.
     */
    private static final Object encryptLock = new Object();
    public static final Charset utf8Charset = StandardCharsets.UTF_8;

    /** Returns Base64 of the 16-byte IV followed by the ciphertext. */
    public final String encrypt(byte[] key, byte[] data) throws CryptoException {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            byte[] encrypted;
            byte[] iv;
            synchronized (encryptLock) {
                synchronized (cipherLock) {
                    if (cachedCipher == null) {
                        cachedCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    }
                }
                // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so for CBC the provider
                // generates one, and getIV reads it back below.
                cachedCipher.init(1, secretKey, (SecureRandom) null);
                synchronized (cipherLock) {
                    if (cachedCipher == null) {
                        cachedCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    }
                }
                encrypted = cachedCipher.doFinal(data);
                synchronized (cipherLock) {
                    if (cachedCipher == null) {
                        cachedCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    }
                }
                iv = cachedCipher.getIV();
            }
            // Layout is IV then ciphertext. For example, a 20-byte input pads to 32 bytes of
            // ciphertext, giving 16 + 32 = 48 bytes before Base64.
            ByteBuffer allocate = ByteBuffer.allocate(encrypted.length + iv.length);
            allocate.put(iv).put(encrypted);
            ((Buffer) allocate).flip();
            byte[] output = new byte[allocate.limit()];
            allocate.get(output);
            // Flag 2 is Base64.NO_WRAP, so the result contains no line breaks.
            return Base64.encodeToString(output, 2);
        } catch (NoSuchAlgorithmException | InvalidKeyException | IllegalBlockSizeException | NoSuchPaddingException | BadPaddingException e) {
            throw new CryptoException(e);
        }
    }

    /** Expects the 16-byte IV followed by the ciphertext. */
    public final byte[] decrypt(byte[] key, String encoded) throws CryptoException {
        try {
            byte[] decode = StringCodec.decode(encoded);
            // Needs more than the 16 IV bytes. Input of 16 bytes or fewer has no ciphertext and is
            // rejected with a cause-less CryptoException.
            if (decode.length <= 16) {
                throw new CryptoException();
            }
            ByteBuffer allocate = ByteBuffer.allocate(decode.length);
            allocate.put(decode);
            ((Buffer) allocate).flip();
            byte[] iv = new byte[16];
            byte[] ciphertext = new byte[decode.length - 16];
            allocate.get(iv);
            allocate.get(ciphertext);
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            byte[] decrypted;
            synchronized (encryptLock) {
                synchronized (cipherLock) {
                    if (cachedCipher == null) {
                        cachedCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    }
                }
                // Mode 2 is Cipher.DECRYPT_MODE, using the IV taken from the first 16 bytes of the
                // decoded input.
                cachedCipher.init(2, secretKey, new IvParameterSpec(iv));
                synchronized (cipherLock) {
                    if (cachedCipher == null) {
                        cachedCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    }
                }
                decrypted = cachedCipher.doFinal(ciphertext);
            }
            return decrypted;
        } catch (NoSuchAlgorithmException | InvalidKeyException | IllegalBlockSizeException | NoSuchPaddingException | BadPaddingException | InvalidAlgorithmParameterException | IllegalArgumentException e) {
            // A wrong key, a corrupted ciphertext or bad padding all surface here as a
            // CryptoException that wraps the cause.
            throw new CryptoException(e);
        }
    }
}
