package unnamed;

import com.google.protobuf.Internal;

public final class ConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigMessage DEFAULT_INSTANCE;
    // Field names are looked up by the message info below.
    public int b;
    public int d;
    public String c;
    public ByteString e;
    public Internal.ProtobufList f;
    public ByteString g;
    public ByteString h;


    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    private ConfigMessage() {
        this.c = "";
        this.e = ByteString.EMPTY;
        this.f = emptyProtobufList();
        this.g = ByteString.EMPTY;
        this.h = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case(2):
                Object[] objArr = {"b", "c", "e", "f", "g", "h", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\u0001\0\u0001\u1008\0\u0002\u100a\u0002\u0003\u001c\u0004\u100a\u0003\u0005\u100a\u0004\u0006\u1004\u0001", objArr);
            case (3):
                return new ConfigMessage();
            case (4):
                return new ConfigMessageBuilder();
            case (5):
                return DEFAULT_INSTANCE;
            case (6):
                return GeneratedMessageLite.getParserForClass(ConfigMessage.class);
            default:
                return null;
        }
    }
}
