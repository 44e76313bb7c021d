package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;
import com.google.protobuf.Internal.ProtobufList;

public final class ProtoListRequest extends GeneratedMessageLite implements MessageLiteOrBuilder{
    public static final ProtoListRequest DEFAULT_INSTANCE = new ProtoListRequest();
    public int b;
    public InnertubeContext.InnerTubeContext c;
    public int d;
    private byte memoizedIsInitialized = 2;
    public ProtobufList e;
    
    private ProtoListRequest() {
        this.e = emptyProtobufList();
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
                Object[] objects = new Object[]{"b", "c", "e", ProtoEntry.class, "d", ProtoEntryDefaults.DEFAULT_INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u001b\u0004\u180c\u0002", objects);
            }
            case 3: {
                return new ProtoListRequest();
            }
            case 4: {
                return new ProtoListRequestBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(ProtoListRequest.class);
            }
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoListRequest.class, DEFAULT_INSTANCE);
    }
}
