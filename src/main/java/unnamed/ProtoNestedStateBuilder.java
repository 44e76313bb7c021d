/*
 * Builder returned by ProtoNestedState's dynamicMethod case 4, seeded with its DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoNestedStateBuilder extends Builder implements MessageLiteOrBuilder{
    public ProtoNestedStateBuilder() {
        super(ProtoNestedState.DEFAULT_INSTANCE);
    }
}
