/*
 * Builds WatchRequestProto: the builder its new-builder operation returns, which the watch parts
 * share.
 */
package unnamed;

public final class WatchRequestProtoBuilder extends MessageBuilder {
    public WatchRequestProtoBuilder() {
        super(WatchRequestProto.DEFAULT_INSTANCE);
    }
}
