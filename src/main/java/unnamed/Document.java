package unnamed;

public final class Document extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Document DEFAULT_INSTANCE;
    public int b;
    public FormattedText c;
    public FormattedText d;
    public FormattedText e;
    public Segment f;
    public WeightedBlock g;
    public IdValue h;
    public Marker i;
    public int j;
    private FormattedText l;
    private FormattedText m;
    private FormattedText n;
    private Segment o;
    private FormattedText p;
    private PlayerConfigMessage q;
    private Segment r;
    private Badge s;
    private FormattedText t;
    private FormattedText u;
    private Blob v;
    private Blob w;
    private byte memoizedIsInitialized;
    public ByteString k;

    private Document() {
        this.memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        this.k = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d", "e", "n", "p", "q", "i", "j", "f", "h", "k", "r", "l", "g", "s", "m", "t", "u", "v", "o", "w"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0015\u0000\u0001\u0001\"\u0015\u0000\u0000\u0013\u0001\u1409\u0000\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0005\u0005\u1409\b\u0006\u1409\n\u0007\u1409\f\b\u1004\u000f\t\u1409\u0006\n\u1409\u000b\f\u100a\u001e\r\u1409\u000e\u000e\u1409\u0001\u000f\u1409\t\u0011\u1409\u0012\u0016\u1409\u0004\u0017\u1409\u0019\u001a\u1409\u001a\u001d\u1409\u001b \u1409\u0007\"\u1409\u001d",
                        objArr);
            case 3:
                return new Document();
            case 4:
                return new DocumentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(Document.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new Document();
        registerDefaultInstance(Document.class, DEFAULT_INSTANCE);
    }
}
