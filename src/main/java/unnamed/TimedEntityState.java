/*
 * One entry of an expanded timed command: the state d of an entity (presence bit 1 of c) at the
 * timing e (bit 2). a is the default instance. No file shows the wire numbers, so the fields are
 * numbered in the order their users name them: d is 1, e is 2.
 */
package unnamed;

public final class TimedEntityState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedEntityState a;
    public int c;
    public EntityState d;
    public Timing e;
    private byte memoizedIsInitialized = 2;

    private TimedEntityState() {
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
                return newMessageInfo(a, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                        new Object[]{"c", "d", "e"});
            case 3:
                return new TimedEntityState();
            case 4:
                return new TimedEntityStateBuilder();
            case 5:
                return a;
            case 6:
                return getParserForClass(TimedEntityState.class);
        }
        return null;
    }

    static {
        TimedEntityState instance = new TimedEntityState();
        a = instance;
        GeneratedMessageLite.registerDefaultInstance(TimedEntityState.class, instance);
    }
}
