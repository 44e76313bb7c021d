/*
 * The engagement client of an account: requests a token for an engagement of the given type and
 * codecs, waiting at most timeoutMs; the future gives the token, or null when there is none.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface EngagementClient {
    ListenableFuture requestToken(EngagementType type, CodecSet codecSet, int timeoutMs);
}
