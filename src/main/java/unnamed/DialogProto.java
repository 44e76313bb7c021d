package unnamed;

/**
 * A dialog renderer. Bits of b mark the single fields present: 1 the title c, 64 and 128 the
 * positive and negative buttons f and g, 0x40000 the tracking params j, 0x2000000 and 0x4000000
 * the confirm and cancel labels l and m, 0x8000000, 0x10000000 and 0x20000000 the endpoints n, o
 * and p, 0x40000000 the text q. e holds the message texts, h the commands run when the dialog
 * opens, i those run when it is dismissed, and k the command processed after the open commands.
 * d (bit 0x20) is what a dialog controller hands its base; no file shows its type.
 * No file shows its wire numbers: the fields are numbered in the order this class names them (c 1,
 * d 2, ... q 15); those a job sends are on the wire: the title c 1, the message texts e 3, the
 * confirm and cancel labels l 10 and m 11, and the confirm command p 14. extension is the
 * descriptor of the command that opens the dialog (a command carrying it as its extension); no
 * file shows its number: 24, after the highest extension number of PlayerConfigMessage in the tree.
 */
public final class DialogProto extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final DialogProto DEFAULT_INSTANCE;
    public static final DialogProto DEFAULT;
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int b;
    public FormattedText c;
    public Object d;
    public ProtoList e = ProtoList.EMPTY;
    public ButtonContainer f;
    public ButtonContainer g;
    public ProtoList h = ProtoList.EMPTY;
    public ProtoList i = ProtoList.EMPTY;
    public ImmutableByteString j = ImmutableByteString.d;
    public PlayerConfigMessage k;
    public FormattedText l;
    public FormattedText m;
    public CommandEndpoint n;
    public CommandEndpoint o;
    public PlayerConfigMessage p;
    public FormattedText q;
    private byte memoizedIsInitialized = (byte) 2;

    private DialogProto() {
    }

    static {
        DialogProto defaultInstance = new DialogProto();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT = defaultInstance;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE, defaultInstance,
                defaultInstance, null, 24, com.google.protobuf.WireFormat.FieldType.MESSAGE, DialogProto.class);
        RuntimeMessage.registerDefaultInstance(DialogProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 3 new instance,
        // 4 new builder, 5 default instance, 6 parser; 2 the message info (proto2, the presence
        // bits of b).
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0005\u0000\u0001\u0001\u000e\u0005\u0000\u0001\u0000\u0001\u1009\u0000\u0003\u001b\n\u1009\u0019"
                            + "\u000b\u1009\u001a\u000e\u1009\u001d",
                    new Object[] {"b", "c", "e", FormattedText.class, "l", "m", "p"});
            case 3 -> new DialogProto();
            case 4 -> new DialogProtoBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(DialogProto.class);
            default -> null;
        };
    }
}
