/*
 * One decrypted response of an onesie request (its player response or its streaming watch
 * response), as the bytes the native fetcher decrypted: the receiver parses them as the message
 * it expects.
 */
package unnamed;

public final class DecryptedPayload {
    public final byte[] bytes;

    public DecryptedPayload(byte[] bytes) {
        this.bytes = bytes;
    }
}
