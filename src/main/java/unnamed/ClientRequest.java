/*
 * A request that a RequestClient is building: the message it sends.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ClientRequest {
    public MessageLite request;
}
