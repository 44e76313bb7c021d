/*
 * The section extension of a player config (MetadataHandlerImpl reads it): bit 4 of presenceBits
 * marks the tracking params (tag) the dialog logs its screen with; envelope holds the payload to
 * show (null: unset). No file shows the extension's number: 23, after the highest extension number
 * of PlayerConfigMessage in the tree (22). Its fields' numbers are not shown either, and the
 * payload it leads to (ExtensionPayloadData) keeps every field unknown, so, like that payload, the
 * message info lists none.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat;

public final class SectionMessage extends GeneratedMessageLite {
    public static final SectionMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;
    public int presenceBits;
    public ByteString tag = ByteString.EMPTY;
    public EnvelopeField envelope;
    private byte memoizedIsInitialized = (byte) 2;

    private SectionMessage() {
    }

    static {
        SectionMessage instance = new SectionMessage();
        DEFAULT_INSTANCE = instance;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                instance, instance, null, 23, WireFormat.FieldType.MESSAGE, SectionMessage.class);
        GeneratedMessageLite.registerDefaultInstance(SectionMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new SectionMessage();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SectionMessage.class);
            default -> null;
        };
    }
}
