/*
 * The message of a Component2's field e (wire number 3 in its message info). No file reads or
 * sets its own fields, so its message info lists none and parsing keeps every field as an unknown
 * one.
 */
package unnamed;

public final class ComponentInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ComponentInfo DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private ComponentInfo() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new ComponentInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ComponentInfo.class);
        }
        return null;
    }

    static {
        ComponentInfo instance = new ComponentInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ComponentInfo.class, instance);
    }
}
