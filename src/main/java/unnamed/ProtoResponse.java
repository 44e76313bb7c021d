package unnamed;

import com.google.protobuf.Internal.ProtobufList;

public final class ProtoResponse extends GeneratedMessageLite implements MessageLiteOrBuilder{
    public static final ProtoResponse DEFAULT_INSTANCE = new ProtoResponse();
    public int b;
    public ProtoMeta c;
    public PlayerConfigMessage e;
    public ProtoInfo g;
    private ProtoNode i;
    private ProtoSession j;
    private ProtoPlayback k;
    private ProtoExtras l;
    private byte memoizedIsInitialized = 2;
    public ByteString d;
    public ProtobufList f;
    public String h;

    private ProtoResponse() {
        this.d = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
        this.f = emptyProtobufList();
        this.h = "";
        emptyProtobufList();
        emptyProtobufList();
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
                Object[] objects = new Object[]{"b", "c", "d", "i", "j", "k", "e", "f", PlayerConfigMessage.class, "g", "h", "l"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\u0000\u0001\u0001+\n\u0000\u0001\b\u0001\u1409\u0000\u0004\u100a\u0002\r\u1409\t\u000e\u1409\n\u000f\u1409\u000b\u0010\u1409\b\u0011\u041b\u0012\u1409\u0010\u0013\u1008\u0013+\u1409\f", objects);
            }
            case 3: {
                return new ProtoResponse();
            }
            case 4: {
                return new ProtoResponseBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(ProtoResponse.class);
            }
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoResponse.class, DEFAULT_INSTANCE);
    }
}
