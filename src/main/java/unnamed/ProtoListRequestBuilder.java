/*
 * Builder returned by ProtoListRequest's dynamicMethod case 4, seeded with its DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoListRequestBuilder extends Builder implements MessageLiteOrBuilder{
    public ProtoListRequestBuilder() {
        super(ProtoListRequest.DEFAULT_INSTANCE);
    }
}
