package unnamed;

public final class TextGroup extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final TextGroup DEFAULT_INSTANCE = new TextGroup();
    private int b;
    private FormattedText c;
    private FormattedText d;
    private FormattedText e;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(TextGroup.class, DEFAULT_INSTANCE);
    }

    private TextGroup() {
        ByteString empty = ByteString.EMPTY;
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
                return newMessageInfo(TextGroup.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 3: {
                return new TextGroup();
            }
            case 4: {
                return new TextGroupBuilder();
            }
            case 5: {
                return TextGroup.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(TextGroup.class);
            }
        }
    }
}
