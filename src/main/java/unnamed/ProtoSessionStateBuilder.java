/*
 * Builder for ProtoSessionState messages, started from the shared
 * ProtoSessionState.DEFAULT_INSTANCE.
 */
package unnamed;

public final class ProtoSessionStateBuilder extends Builder implements MessageLiteOrBuilder{
    public ProtoSessionStateBuilder() {
        super(ProtoSessionState.DEFAULT_INSTANCE);
    }
}
