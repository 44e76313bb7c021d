package unnamed;

import com.google.protobuf.Internal;

public final class ExtensionPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionPayload DEFAULT_INSTANCE;
    public int b;
    public int c;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList d;

    private ExtensionPayload() {
        this.memoizedIsInitialized = (byte) 2;
        this.d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object extensionMessage = null;
        switch (methodToInvoke.ordinal()) {
            case 0:
                extensionMessage = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d", AdExtensionDetails.class};
                extensionMessage = newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u1004\u0000\u0002\u041b",
                        objArr);
                break;
            case 3:
                extensionMessage = new ExtensionPayload();
                break;
            case 4:
                extensionMessage = new ExtensionPayloadBuilder();
                break;
            case 5:
                extensionMessage = DEFAULT_INSTANCE;
                break;
            case 6:
                extensionMessage = getParserForClass(ExtensionPayload.class);
                break;
        }
        return extensionMessage;
    }

    static {
        DEFAULT_INSTANCE = new ExtensionPayload();
        registerDefaultInstance(ExtensionPayload.class, DEFAULT_INSTANCE);
    }
}
