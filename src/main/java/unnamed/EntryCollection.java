package unnamed;

import com.google.protobuf.Internal;

public final class EntryCollection extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder
{
    public static final EntryCollection DEFAULT_INSTANCE = new EntryCollection();
    private FormattedText A;
    public int b;
    private int e;
    private FormattedText f;
    private PlayerConfigMessage g;
    private SlotInfo h;
    private SlotInfo i;
    private SlotInfo j;
    private SlotInfo k;
    private Entry l;
    private SlotInfo m;
    private FormattedText n;
    private FormattedText o;
    private FormattedText q;
    private FormattedText r;
    private FormattedText s;
    private TrackingInfo t;
    private DetailsInfo u;
    private FormattedText v;
    private ItemRef w;
    private ReferenceInfo x;
    private Ack y;
    private PlayerConfigMessage z;
    private byte memoizedIsInitialized = 2;
    public  Internal.ProtobufList c;
    public  String d;

    static {
        GeneratedMessageLite.registerDefaultInstance(EntryCollection.class, DEFAULT_INSTANCE);
    }

    private EntryCollection() {
        this.emptyProtobufList();
        this.c = this.emptyProtobufList();
        this.emptyProtobufList();
        this.d = "";
        ByteString empty = ByteString.EMPTY;
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(EntryCollection.DEFAULT_INSTANCE, "\u0001\u0017\u0000\u0002\u00024\u0017\u0000\u0001\u0016\u0002\u041b\u0005\u1008\r\u0007\u1409\u0011\u000e\u1409\u001b\u0010\u1409\u0012\u0011\u1409\u0013\u0012\u1409\u000f\u0016\u1409\u0001\u0018\u1409\u0002\u001a\u1409\u001e\u001d\u1409\u001f\u001e\u1409 \u001f\u1409! \u1409\"$\u1409\u0010%\u1409%(\u1409+)\u1409\t*\u1409\u0004+\u1409\u00051\u1409\n3\u1409\u00064\u1409\u0007", new Object[] { "b", "e", "c", Entry.class, "d", "q", "t", "r", "s", "n", "f", "g", "u", "v", "w", "x", "y", "o", "z", "A", "l", "h", "i", "m", "j", "k" });
            }
            case 3: {
                return new EntryCollection();
            }
            case 4: {
                return new EntryCollectionBuilder();
            }
            case 5: {
                return EntryCollection.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(EntryCollection.class);
            }
        }
    }
}
