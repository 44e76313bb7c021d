/*
 * Builder for HttpHeaderProto that starts from its shared default instance.
 */
package unnamed;

public final class HttpHeaderProtoBuilder extends MessageBuilder {
    public HttpHeaderProtoBuilder() {
        super(HttpHeaderProto.DEFAULT_INSTANCE);
    }
}
