/*
 * Builder returned by ProtoTitledItem's dynamicMethod case 4, seeded with its DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoTitledItemBuilder extends Builder implements MessageLiteOrBuilder{
    public ProtoTitledItemBuilder() {
        super(ProtoTitledItem.DEFAULT_INSTANCE);
    }
}
