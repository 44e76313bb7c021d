/*
 * When an entry of a timed command takes effect, as TimingConverter resolves it to a time. a is
 * the default instance. No file reads or sets its fields, so the message info lists none and
 * parsing keeps every field as an unknown one.
 */
package unnamed;

public final class Timing extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Timing a;
    private byte memoizedIsInitialized = 2;

    private Timing() {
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
                return newMessageInfo(a, "\u0001\u0000", null);
            case 3:
                return new Timing();
            case 4:
                return new Builder(a) {
                };
            case 5:
                return a;
            case 6:
                return getParserForClass(Timing.class);
        }
        return null;
    }

    static {
        Timing instance = new Timing();
        a = instance;
        GeneratedMessageLite.registerDefaultInstance(Timing.class, instance);
    }
}
