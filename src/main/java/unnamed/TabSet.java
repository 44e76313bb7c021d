package unnamed;

public final class TabSet extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final TabSet DEFAULT_INSTANCE = new TabSet();
    private int b;
    private SlotInfo c;
    private SlotInfo d;
    private SlotInfo e;
    private SlotInfo f;
    private SlotInfo g;
    private SlotInfo h;
    private SlotInfo i;
    private SlotInfo j;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(TabSet.class, DEFAULT_INSTANCE);
    }

    private TabSet() {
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
                return newMessageInfo(TabSet.DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\n\b\u0000\u0000\b\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0007\u1409\u0004\b\u1409\u0005\t\u1409\u0006\n\u1409\u0007", new Object[] { "b", "c", "d", "e", "f", "g", "h", "i", "j" });
            }
            case 3: {
                return new TabSet();
            }
            case 4: {
                return new TabSetBuilder();
            }
            case 5: {
                return TabSet.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(TabSet.class);
            }
        }
    }
}
