package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;

public final class ProtoPlayerRequest extends ExtendableMessage implements MessageLiteOrBuilder{
    public static final ProtoPlayerRequest DEFAULT_INSTANCE = new ProtoPlayerRequest();
    public int b;
    public InnertubeContext.InnerTubeContext c;
    public SessionInfo h;
    public boolean i;
    public SinkInfo j;
    public DeviceInfo k;
    public CacheInfo l;
    public boolean m;
    public int q;
    public AuditInfo r;
    private TraceInfo s;
    private ProtoNestedState t;
    private byte memoizedIsInitialized = 2;
    public String d;
    public String e;
    public String f;
    public String g;
    public IntList n;
    public ProtobufList o;

    private ProtoPlayerRequest() {
        this.d = "";
        this.e = "";
        this.f = "";
        this.g = "";
        this.n = emptyIntList();
        this.o = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"b", "c", "d", "e", "g", "s", "f", "h", "i", "j", "k", "l", "m", "n", "o", ProtoNode98.class, "q", ProtoNode99.DEFAULT_INSTANCE, "t", "r"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0011\u0000\u0001\u0001%\u0011\u0000\u0002\u0004\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0007\u1008\u0004\n\u1409\t\u000b\u1008\u0003\r\u1009\n\u000f\u1007\r\u0012\u1409\u0010\u0013\u1009\u0012\u0016\u1409\u0014\u0019\u1007\u0016\u001b\u0016\u001c\u001b\u001f\u180c\u0019!\u1009\u001b%\u1009\u001d", objects);
            }
            case 3: {
                return new ProtoPlayerRequest();
            }
            case 4: {
                return new ProtoPlayerRequestBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(ProtoPlayerRequest.class);
            }
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoPlayerRequest.class, DEFAULT_INSTANCE);
    }
}
