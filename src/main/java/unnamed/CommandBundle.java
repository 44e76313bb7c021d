/*
 * A timed command that bundles entity states: the main state d (presence bit 1 of b) and the
 * further states of f, i and l, which CommandBundleExpander flattens in that order. No file shows
 * the wire numbers, so the fields are numbered in the order their users name them: d is 1, f 2,
 * i 3 and l 4.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class CommandBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandBundle DEFAULT_INSTANCE;
    public int b;
    public EntityState d;
    public Internal.ProtobufList f = emptyProtobufList();
    public Internal.ProtobufList i = emptyProtobufList();
    public Internal.ProtobufList l = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    private CommandBundle() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0003\u0000\u0001\u1009\u0000\u0002\u001b\u0003\u001b\u0004\u001b",
                        new Object[]{"b", "d", "f", EntityState.class, "i", EntityState.class, "l", EntityState.class});
            case 3:
                return new CommandBundle();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(CommandBundle.class);
        }
        return null;
    }

    static {
        CommandBundle instance = new CommandBundle();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CommandBundle.class, instance);
    }
}
