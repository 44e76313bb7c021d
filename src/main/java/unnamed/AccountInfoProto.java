package unnamed;

/**
 * The account info message an AccountActionResult carries. No field of it is read on this side.
 */
public final class AccountInfoProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final AccountInfoProto defaultInstance = new AccountInfoProto();
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(AccountInfoProto.class, defaultInstance);
    }

    private AccountInfoProto() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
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
                // A message without fields: proto2 syntax, field count 0.
                return newMessageInfo(AccountInfoProto.defaultInstance, "\u0001\u0000", null);
            }
            case 3: {
                return new AccountInfoProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(AccountInfoProto.defaultInstance) {};
            }
            case 5: {
                return AccountInfoProto.defaultInstance;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(AccountInfoProto.class);
            }
        }
    }
}
