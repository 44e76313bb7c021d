/*
 * The offline format config a response entry carries (case 88478200): whether it holds a format
 * config and shows an action item, its four switches (audio only, default, enabled, locked), the
 * download and smart-download quality formats as numbers, and the format type number.
 * SmartDownloadsConfigFactory builds a SmartDownloadsConfig from it. No file shows what a quality
 * number stands for, so both converters hand the number on as it is (chosen).
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.Collections;
import java.util.List;

public final class FormatConfigProto extends ExtensionUtil {
    public static final FormatConfigProto DEFAULT_INSTANCE;
    public static final Internal.ListAdapter.Converter<Integer, Integer> QUALITY_CONVERTER = number -> number;
    public static final Internal.ListAdapter.Converter<Integer, Integer> SMART_QUALITY_CONVERTER = number -> number;

    public boolean hasFormatConfig;
    public boolean showActionItem;
    public boolean isAudioOnly;
    public boolean isDefault;
    public boolean isEnabled;
    public boolean isLocked;
    public List<Integer> downloadQualityFormats = Collections.emptyList();
    public List<Integer> smartDownloadsQualityFormats = Collections.emptyList();
    public int formatType;
    /** Presence bits: 0x1000 marks its tracking params (tag), as ResponseEntriesCollector reads it. */
    public int flags;
    public ProtoBytes tag = ProtoBytes.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        FormatConfigProto instance = new FormatConfigProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FormatConfigProto.class, instance);
    }

    // The code gives no wire numbers for its fields, so the message info lists none.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new FormatConfigProto();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(FormatConfigProto.class);
            default -> null;
        };
    }
}
