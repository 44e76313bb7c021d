/*
 * The first-visible logging criteria of a renderer: when an element counts as first seen. No file
 * reads or sets a field of it, so its message info lists none and parsing keeps them as unknown
 * fields.
 */
package unnamed;

public final class FvlCriteria extends GeneratedMessageLite {
    public static final FvlCriteria defaultInstance;
    public static final FvlCriteria DEFAULT_INSTANCE;

    static {
        FvlCriteria instance = new FvlCriteria();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FvlCriteria.class, instance);
    }

    private FvlCriteria() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new FvlCriteria();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(FvlCriteria.class);
            default:
                return null;
        }
    }
}
