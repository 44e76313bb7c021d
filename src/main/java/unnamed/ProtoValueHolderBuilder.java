/*
 * Builder returned by ProtoValueHolder's dynamicMethod case 4, seeded with its DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoValueHolderBuilder extends Builder implements MessageLiteOrBuilder{
    public ProtoValueHolderBuilder() {
        super(ProtoValueHolder.DEFAULT_INSTANCE);
    }
}
