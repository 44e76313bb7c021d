package unnamed;

/**
 * The extendable message base of the app's protobuf-lite runtime, an
 * {@link unnamed.ExtendableMessage}, as {@link RuntimeMessage} is of GeneratedMessageLite: its messages
 * answer {@link MessageOperation} operations, to which the library's operations map by ordinal.
 */
public abstract class ExtendableRuntimeMessage extends ExtendableMessage {
    /** The extension fields of this message (what RuntimeExtension extensions of it hold). */
    public ExtensionFieldStore p = new ExtensionFieldStore();

    /** Answers one operation of {@link MessageOperation}. */
    protected abstract Object dynamicMethod(MessageOperation method, Object arg0, Object arg1);

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        return dynamicMethod(MessageOperation.values()[method.ordinal()], arg0, arg1);
    }
}
