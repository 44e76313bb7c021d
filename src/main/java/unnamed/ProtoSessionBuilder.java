/*
 * Extendable builder returned by ProtoSession's dynamicMethod case 4, seeded with
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoSessionBuilder extends ExtendableBuilder implements MessageLiteOrBuilder{
    public ProtoSessionBuilder() {
        super(ProtoSession.DEFAULT_INSTANCE);
    }
}
