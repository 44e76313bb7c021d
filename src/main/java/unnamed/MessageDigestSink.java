/*
 * A hasher over a message digest: callers feed digest directly, and done marks a hasher whose hash
 * has been computed (it refuses more input).
 */
package unnamed;

import com.google.common.hash.HashCode;
import java.security.MessageDigest;

public final class MessageDigestSink implements DigestSink {
    public final MessageDigest digest;
    public boolean done;

    public MessageDigestSink(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public HashCode computeHash() {
        if (done) {
            throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
        }
        done = true;
        return HashCode.fromBytes(digest.digest());
    }
}
