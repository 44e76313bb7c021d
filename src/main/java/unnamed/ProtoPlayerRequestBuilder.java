/*
 * Extendable builder returned by ProtoPlayerRequest's dynamicMethod case 4, seeded with
 * DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoPlayerRequestBuilder extends ExtendableBuilder implements MessageLiteOrBuilder{
    public ProtoPlayerRequestBuilder() {
        super(ProtoPlayerRequest.DEFAULT_INSTANCE);
    }
}
