package unnamed;

public final class Entry extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final Entry DEFAULT_INSTANCE = new Entry();
    public int b;
    public EntryDetails c;
    private PrimarySection d;
    private SecondarySection e;
    private HeaderSection f;
    private PageRecord g;

    private PlayerConfigHolder h;
    private ExtraSection i;
    private TextGroup j;
    private BadgeSection k;

    private MenuSection l;
    private FooterSection m;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Entry.class, DEFAULT_INSTANCE);
    }

    private Entry() {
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
                return newMessageInfo(Entry.DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\uf875\u18b0\uf6ce\u6df8\u000b\u0000\u0000\u000b\uf875\u18b0\u1409\u0000\ue592\u1be6\u1409\t\ue0b9\u2e2b\u1409\u0003\ue377\u2e52\u1409\u0001\ue3c8\u2e52\u1409\u0002\ufc49\u3688\u1409\u0004\uecd5\u4279\u1409\u0005\uf492\u4933\u1409\b\ue091\u62a2\u1409\u0006\uffad\u6730\u1409\u0007\uf6ce\u6df8\u1409\n", new Object[] { "b", "c", "l", "f", "d", "e", "g", "h", "k", "i", "j", "m" });
            }
            case 3: {
                return new Entry();
            }
            case 4: {
                return new EntryBuilder();
            }
            case 5: {
                return Entry.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(Entry.class);
            }
        }
    }
}
