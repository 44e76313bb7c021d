/*
 * The builder of a ScrollConfigProto: ScrollConfigProto's new-builder operation returns this class.
 */
package unnamed;

public final class ScrollConfigProtoBuilder extends MessageBuilder {
    public ScrollConfigProtoBuilder() {
        super(ScrollConfigProto.DEFAULT_INSTANCE);
    }
}
