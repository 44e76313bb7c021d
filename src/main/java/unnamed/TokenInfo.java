package unnamed;

public final class TokenInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final TokenInfo DEFAULT_INSTANCE = new TokenInfo();
    private int b;
    private PlayerConfigMessage c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(TokenInfo.class, DEFAULT_INSTANCE);
    }

    private TokenInfo() {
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
                return newMessageInfo(TokenInfo.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001", new Object[] { "b", "c" });
            }
            case 3: {
                return new TokenInfo();
            }
            case 4: {
                return new TokenInfoBuilder();
            }
            case 5: {
                return TokenInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(TokenInfo.class);
            }
        }
    }
}
