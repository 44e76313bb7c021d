/*
 * Builder for HttpRequestProto that starts from its shared default instance.
 */
package unnamed;

public final class HttpRequestProtoBuilder extends MessageBuilder {
    public HttpRequestProtoBuilder() {
        super(HttpRequestProto.DEFAULT_INSTANCE);
    }
}
