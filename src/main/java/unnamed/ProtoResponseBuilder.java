/*
 * Builder returned by ProtoResponse's dynamicMethod case 4, seeded with its DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoResponseBuilder extends Builder implements MessageLiteOrBuilder{
    public ProtoResponseBuilder() {
        super(ProtoResponse.DEFAULT_INSTANCE);
    }
}
