package unnamed;

import com.google.protobuf.Internal.ProtobufList;

public final class ProtoSession extends ExtendableMessage implements MessageLiteOrBuilder{
    public static final ProtoSession DEFAULT_INSTANCE = new ProtoSession();
    public int b;
    public ProtoMeta c;
    public ProtoValueHolder d;
    public ProtoSessionState e;
    public ProtoPayloadHolder f;
    public ProtoNode106 g;
    public ProtoNode107 i;
    public boolean l;
    public ProtoNode108 m;
    private int n;
    private ProtoNode108 o;
    private ProtoDeprecatedConfig q;
    private PlayerConfigMessage r;
    private PlayerConfigMessage s;
    private PlayerConfigMessage t;
    private ProtoNode108 u;
    private PlayerConfigMessage v;
    private PlayerConfigMessage w;
    private byte memoizedIsInitialized = 2;
    public ByteString h;
    public ProtobufList j;
    public ProtobufList k;
    /** The envelope ResponseExtractor reads the result from (case 49399797); no file shows its number, so it is not parsed. */
    public ProtoEnvelope second;

    private ProtoSession() {
        emptyProtobufList();
        this.h = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
        this.j = emptyProtobufList();
        this.k = emptyProtobufList();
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
                Object[] objects = new Object[]{"b", "n", "c", "e", "g", "q", "d", "h", "f", "i", "j", PlayerConfigMessage.class, "k", PlayerConfigMessage.class, "l", "s", "m", "r", "o", "t", "u", "v", "w"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0013\u0000\u0002\u00014\u0013\u0000\u0002\u0011\u0001\u1409\u0000\t\u1409\u0006\n\u1409\t\f\u1409\u0005\r\u1409\u0001\u0010\u100a\f\u0014\u1409\b\u001c\u1409\u0014\u001d\u041b\u001e\u041b\u001f\u1007\u001b$\u1409\u0018%\u1409\u001e&\u1409\u0017'\u1409\u0003*\u1409\u001a+\u1409 -\u1409!4\u1409\"", objects);
            }
            case 3: {
                return new ProtoSession();
            }
            case 4: {
                return new ProtoSessionBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(ProtoSession.class);
            }
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoSession.class, DEFAULT_INSTANCE);
    }
}
