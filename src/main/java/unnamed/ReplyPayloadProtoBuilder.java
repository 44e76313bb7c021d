/*
 * Builds ReplyPayloadProto messages: ReplyPayloadProto's new-builder operation returns this class.
 */
package unnamed;

public final class ReplyPayloadProtoBuilder extends MessageBuilder {
    public ReplyPayloadProtoBuilder() {
        super(ReplyPayloadProto.DEFAULT_INSTANCE);
    }
}
