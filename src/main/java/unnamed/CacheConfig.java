package unnamed;

public final class CacheConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheConfig DEFAULT_INSTANCE = new CacheConfig();
    private PlayerConfigMessage A;
    private LinkInfo B;
    private PlayerConfigMessage C;
    private PlayerConfigMessage D;
    private PlayerConfigMessage E;
    private ReferenceInfo F;
    private PageState G;
    private SlotInfo H;
    private SlotInfo I;
    private SlotInfo J;
    private SlotInfo K;
    private CacheIndex L;
    private PlayerConfigMessage M;
    private SlotInfo N;
    private SlotInfo O;
    private SlotInfo P;
    private SlotInfo Q;
    private SlotInfo R;
    private SlotInfo S;
    private int b;
    private int c;
    private PlayerConfigMessage d;
    private SlotInfo e;
    private SlotInfo f;
    private FormattedText g;
    private FormattedText h;
    private FormattedText i;
    private FormattedText j;
    private Duration2 k;
    private FormattedText l;
    private FormattedText m;
    private FormattedText n;
    private PlayerConfigMessage o;
    private FormattedText p;
    private PlayerConfigMessage q;
    private FormattedText r;
    private FormattedText s;
    private FormattedText t;
    private FormattedText u;
    private FormattedText v;
    private CacheStats w;
    private CacheKey x;
    private TrackingInfo y;
    private LinkInfo z;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheConfig.class, DEFAULT_INSTANCE);
    }

    // this class is final
    private CacheConfig() {
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(CacheConfig.DEFAULT_INSTANCE, "\u0001*\u0000\u0002\u0003R*\u0000\u0000*\u0003\u1409\u0007\u0005\u1409\u000f\u0006\u1409\u0010\u0007\u1409\u0013\b\u1409\u0015\t\u1409\u0019\r\u1409\u001d\u000f\u1409!\u0011\u1409\u0014\u0013\u1409$\u0016\u1409'\u0019\u1409\u0016\u001a\u1409\u0017\u001b\u1409\u0018\u001d\u1409\u0006\u001f\u1409\f(\u1409+)\u1409,*\u1409\u0001,\u1409\u001e-\u1409&.\u1409-/\u1409.1\u140936\u140979\u1409\":\u1409\b;\u1409\tA\u1409/B\u14090D\u1409\u0002E\u1409\u0003G\u1409\u0012I\u14099K\u1409:L\u1409;M\u1409<N\u1409=O\u1409\u0011P\u14092Q\u14091R\u1409>", new Object[] { "b", "c", "h", "l", "m", "p", "r", "v", "w", "y", "q", "A", "C", "s", "t", "u", "g", "k", "D", "E", "d", "x", "B", "F", "G", "L", "M", "z", "i", "j", "H", "I", "e", "f", "o", "N", "O", "P", "Q", "R", "n", "K", "J", "S" });
            }
            case 3: {
                return new CacheConfig();
            }
            case 4: {
                return new CacheConfigBuilder();
            }
            case 5: {
                return CacheConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(CacheConfig.class);
            }
            default: {
                return null;
            }
        }
    }
}
