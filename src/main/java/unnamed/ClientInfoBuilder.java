/*
 * The builder of an InnerTube request's client info (InnertubeContext.ClientInfo): toBuilder and
 * newBuilderForType of the client info give one.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

public final class ClientInfoBuilder extends MessageBuilder {
    public ClientInfoBuilder() {
        super(InnertubeContext.ClientInfo.DEFAULT_INSTANCE);
    }
}
