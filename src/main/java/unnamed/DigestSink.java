/*
 * A hasher: takes bytes, then computes their hash once (computeHash); it cannot be fed after.
 */
package unnamed;

import com.google.common.hash.HashCode;

public interface DigestSink {
    HashCode computeHash();
}
