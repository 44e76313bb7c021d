package unnamed;

public final class EntryDetails extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder
{
    public static final EntryDetails DEFAULT_INSTANCE = new EntryDetails();
    public PlayerConfigMessage b;
    private int c;
    private int d;
    private FormattedText e;
    private FormattedText f;
    private FormattedText g;
    private FormattedText h;
    private FormattedText i;
    private FormattedText j;
    private FormattedText k;
    private FormattedText l;
    private RangeInfo m;
    private RangeInfo n;
    private DetailsInfo o;
    private PlayerConfigMessage q;
    private PlayerConfigMessage r;
    private PlayerConfigMessage s;
    private SlotInfo t;
    private FormattedText u;
    private SlotInfo v;
    private TokenInfo w;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(EntryDetails.class, DEFAULT_INSTANCE);
    }

    private EntryDetails() {
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
        this.emptyProtobufList();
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
                return newMessageInfo(EntryDetails.DEFAULT_INSTANCE, "\u0001\u0013\u0000\u0002\u0001.\u0013\u0000\u0000\u0013\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1409\u0004\u0005\u1409\u0006\u0007\u1409\b\b\u1409\t\t\u1409\u000b\f\u1409\u0002\u0012\u1409\n\u0013\u1409\u000f\u0014\u1409\r\u0015\u1409\u000e\u001e\u1409\u001b\u001f\u1409\u001c&\u1409\u0010(\u1409\u0012)\u1409#,\u1409\u001d.\u1409\u0011", new Object[] { "c", "d", "e", "f", "h", "i", "b", "j", "l", "g", "k", "o", "m", "n", "t", "u", "q", "s", "w", "v", "r" });
            }
            case 3: {
                return new EntryDetails();
            }
            case 4: {
                return new EntryDetailsBuilder();
            }
            case 5: {
                return EntryDetails.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(EntryDetails.class);
            }
        }
    }
}
