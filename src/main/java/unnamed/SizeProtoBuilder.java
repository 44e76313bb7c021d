/*
 * The builder of a SizeProto: SizeProto's new-builder operation returns this class.
 */
package unnamed;

public final class SizeProtoBuilder extends MessageBuilder {
    public SizeProtoBuilder() {
        super(SizeProto.DEFAULT_INSTANCE);
    }
}
