package unnamed;

public final class PageState extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PageState DEFAULT_INSTANCE = new PageState();
    private int b;
    private ButtonRenderer c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PageState.class, DEFAULT_INSTANCE);
    }

    private PageState() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(PageState.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ueb11\u1f11\ueb11\u1f11\u0001\u0000\u0000\u0001\ueb11\u1f11\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new PageState();
            }
            case 4: {
                return new PageStateBuilder();
            }
            case 5: {
                return PageState.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(PageState.class);
            }
        }
    }
}
