/*
 * Builder returned by ProtoPayloadHolder's dynamicMethod case 4, seeded with its DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoPayloadHolderBuilder extends Builder implements MessageLiteOrBuilder{
    public ProtoPayloadHolderBuilder() {
        super(ProtoPayloadHolder.DEFAULT_INSTANCE);
    }
}
