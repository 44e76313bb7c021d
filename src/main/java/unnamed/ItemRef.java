package unnamed;

public final class ItemRef extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ItemRef DEFAULT_INSTANCE = new ItemRef();
    private int b;
    private ItemRefInfo c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemRef.class, DEFAULT_INSTANCE);
    }

    private ItemRef() {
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
                return newMessageInfo(ItemRef.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ueaaa\u1fae\ueaaa\u1fae\u0001\u0000\u0000\u0001\ueaaa\u1fae\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new ItemRef();
            }
            case 4: {
                return new ItemRefBuilder();
            }
            case 5: {
                return ItemRef.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(ItemRef.class);
            }
        }
    }
}
