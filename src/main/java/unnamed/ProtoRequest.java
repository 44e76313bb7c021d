package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

public final class ProtoRequest extends GeneratedMessageLite implements MessageLiteOrBuilder{
    public static final ProtoRequest DEFAULT_INSTANCE = new ProtoRequest();
    public int b;
    public InnertubeContext.InnerTubeContext c;
    public HeaderInfo d;
    private byte memoizedIsInitialized = 2;
    public ByteString e;
    public String f;
    public String g;

    private ProtoRequest() {
        ByteString defaultBytes = ByteString.EMPTY;
        e = defaultBytes;
        f = "";
        emptyProtobufList();
        emptyProtobufList();
        emptyIntList();
        g = "";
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
                Object[] objects = new Object[]{"b", "c", "d", "f", "e", "g"};
                return ProtoRequest.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001&\u0005\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1008\u0004\u0007\u100a\u0003&\u1008\u001f", objects);
            }
            case 3: {
                return new ProtoRequest();
            }
            case 4: {
                return new ProtoRequestBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(ProtoRequest.class);
            }
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoRequest.class, DEFAULT_INSTANCE);
    }
}
