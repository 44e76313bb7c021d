/*
 * A hash function over a java.security message digest algorithm (SHA-256 for the default one).
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFunction implements HashFunctionSpec {
    private final String algorithm;

    public DigestFunction(String algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public DigestSink newHasher() {
        try {
            return new MessageDigestSink(MessageDigest.getInstance(algorithm));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
