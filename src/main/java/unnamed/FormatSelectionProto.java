/*
 * One format entry of a player config (PlayerConfigModel.formats): its format id (presence bit
 * 1) and its key (presence bit 2). DEFAULT is the default instance.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;

public final class FormatSelectionProto extends RuntimeMessage {
    public static final FormatSelectionProto DEFAULT_INSTANCE;
    public static final FormatSelectionProto DEFAULT;
    public int bits;
    public FormatIdOuterClass.FormatId formatId;
    public String formatKey = "";
    private byte memoizedIsInitialized = (byte) 2;

    static {
        FormatSelectionProto defaultInstance = new FormatSelectionProto();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT = defaultInstance;
        RuntimeMessage.registerDefaultInstance(FormatSelectionProto.class, defaultInstance);
    }

    private FormatSelectionProto() {
    }

    public static FormatSelectionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser. The wire layout of the
        // fields is not known here, so parsing keeps every field as an unknown one.
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new FormatSelectionProto();
            case 4:
                return new FormatSelectionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(FormatSelectionProto.class);
            default:
                return null;
        }
    }
}
