/*
 * The state of one stateful entity at a point of a timed command: c is the id of the entity it
 * is for (the key of the state store, what StatefulEntity.getId answers), f the state value (for
 * a TriStateSwitch 0, 1 or 2). a is the default instance. No file shows the wire numbers, so the
 * fields are numbered in the order their users name them: c is 1, f is 2.
 */
package unnamed;

public final class EntityState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntityState a;
    public String c = "";
    public int f;
    private byte memoizedIsInitialized = 2;

    private EntityState() {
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
                return newMessageInfo(a, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", new Object[]{"c", "f"});
            case 3:
                return new EntityState();
            case 4:
                return new Builder(a) {
                };
            case 5:
                return a;
            case 6:
                return getParserForClass(EntityState.class);
        }
        return null;
    }

    static {
        EntityState instance = new EntityState();
        a = instance;
        GeneratedMessageLite.registerDefaultInstance(EntityState.class, instance);
    }
}
