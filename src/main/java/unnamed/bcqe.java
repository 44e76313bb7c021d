package unnamed;

/**
 * The extendable message base of the shrunk protobuf-lite runtime, the shrunk name of
 * {@link unnamed.ExtendableMessage}, as {@link bcqi} is of GeneratedMessageLite: its messages
 * answer {@link bcqh} operations, to which the library's operations map by ordinal.
 */
public abstract class bcqe extends ExtendableMessage {
    /** The shrunk extension fields of this message (what bcqg extensions of it hold). */
    public bcpv p = new bcpv();

    /** Answers one operation of {@link bcqh}. */
    protected abstract Object dynamicMethod(bcqh method, Object arg0, Object arg1);

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        return dynamicMethod(bcqh.values()[method.ordinal()], arg0, arg1);
    }
}
