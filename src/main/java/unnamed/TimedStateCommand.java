/*
 * A timed command of four entity states (e, h, j, m), a list of further states (i) and a command
 * it carries (l), which ExtendedMessageExpander flattens in that order. The expander's first
 * commit names it ExtendedMessage, the name of another class (the native message wrapper). No
 * file shows the wire numbers, so the fields are numbered in the order their users name them: e 1,
 * h 2, j 3, m 4, i 5, l 6.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class TimedStateCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedStateCommand DEFAULT_INSTANCE;
    public EntityState e;
    public EntityState h;
    public EntityState j;
    public EntityState m;
    public Internal.ProtobufList i = emptyProtobufList();
    public ExtendableCommand l;
    private byte memoizedIsInitialized = 2;

    private TimedStateCommand() {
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
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\u001b\u0006\t",
                        new Object[]{"e", "h", "j", "m", "i", EntityState.class, "l"});
            case 3:
                return new TimedStateCommand();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(TimedStateCommand.class);
        }
        return null;
    }

    static {
        TimedStateCommand instance = new TimedStateCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimedStateCommand.class, instance);
    }
}
