/*
 * The message of the stored config section that holds the Firebase settings; the app only hands
 * it on to ConfigLoadListener, no field of it is read.
 */
package unnamed;

public final class FirebaseHolder extends ProtoLists {
    public static final FirebaseHolder DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private FirebaseHolder() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new FirebaseHolder();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(FirebaseHolder.class);
        }
        return null;
    }

    static {
        FirebaseHolder instance = new FirebaseHolder();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FirebaseHolder.class, instance);
    }
}
