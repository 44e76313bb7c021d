package unnamed;

import com.google.protobuf.Internal.ProtobufList;

public final class Config extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Config DEFAULT_INSTANCE;
    private Blob A;
    private Blob B;
    private Blob C;
    private Blob D;
    private Blob E;
    private Blob F;
    private PlayerConfigMessage G;
    private PlayerConfigMessage H;
    private PlayerConfigMessage I;
    private PlayerConfigMessage J;
    private PlayerConfigMessage K;
    private FormattedText L;
    private Wrapper M;
    private Blob N;
    private Blob O;
    private PlayerConfigMessage P;
    private Blob Q;
    private Blob R;
    private Blob S;
    private Blob T;
    private Blob U;
    private Blob V;
    private Blob W;
    private PlayerConfigMessage X;
    private PlayerConfigMessage Y;
    private PlayerConfigMessage Z;
    private FormattedText aa;
    private Blob ab;
    public int b;
    public Session c;
    public Blob d;
    public FormattedText e;
    private int g;
    private Pointer h;
    private Pointer i;
    private IconGroup j;
    private PlayerConfigMessage k;
    private Mark l;
    private MarkDetails m;
    private Blob n;
    private Blob o;
    private Blob p;
    private Blob q;
    private Blob r;
    private Blob s;
    private Blob t;
    private Blob u;
    private Blob v;
    private Blob w;
    private Overlay x;
    private Blob y;
    private Blob z;
    private byte memoizedIsInitialized;
    public ProtobufList f;

    private Config() {
        this.memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
        emptyProtobufList();
        this.f = emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] objArr = new Object[]{"b", "g", "h", "m", "c", "j", "l", "r", "s", "t", "e", "k", "v", "n", "d", "x", "y", "B", "G", "H", "I", "J", "K", "C", "L", "E", "M", "u", "F", "N", "D", "f", Blob.class, "O", "w", "Q", "R", "z", "o", "S", "T", "i", "U", "W", "X", "A", "Y", "V", "Z", "p", "q", "P", "aa", "ab"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u00013\u0000\u0002\u0002H3\u0000\u00013\u0002\u1409\u0000\u0003\u1409\n\u0004\u1409\u000b\u0005\u1409\u0002\u0007\u1409\t\r\u1409\u0011\u000e\u1409\u0012\u000f\u1409\u0017\u0010\u1409\u0019\u0011\u1409\b\u0012\u1409\u001a\u0013\u1409\f\u0014\u1409\u0013\u0015\u1409\u001c\u0016\u1409\u001d\u0017\u1409\"\u0019\u1409'\u001a\u1409(\u001b\u1409)\u001c\u1409*\u001d\u1409+\u001e\u1409#\u001f\u1409, \u1409%$\u1409-%\u1409\u0018'\u1409&(\u1409.)\u1409$*\u041b+\u1409/,\u1409\u001b.\u14091/\u140920\u1409\u001e3\u1409\u000e5\u140956\u140967\u1409\u00019\u14097:\u14099;\u1409:=\u1409\u001f>\u1409;?\u14098A\u1409<C\u1409\u000fD\u1409\u0010E\u14090F\u1409=H\u1409>", objArr);
                break;
            case 3:
                result = new Config();
                break;
            case 4:
                result = new ConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = getParserForClass(Config.class);
                break;
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new Config();
        registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
    }
}
