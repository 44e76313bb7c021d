/*
 * Makes the client info sent with each request: provide gives a finished message, newBuilder a
 * builder filled the same way, for callers that build the message themselves.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext;

public interface ClientInfoFactory {
    InnertubeContext.ClientInfo provide();

    MessageLite.Builder newBuilder();
}
