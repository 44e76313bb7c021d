/*
 * The builder of a PositionProto: PositionProto's new-builder operation returns this class.
 */
package unnamed;

public final class PositionProtoBuilder extends MessageBuilder {
    public PositionProtoBuilder() {
        super(PositionProto.DEFAULT_INSTANCE);
    }
}
