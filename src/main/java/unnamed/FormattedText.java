/*
 * A text made of runs (TextRun messages), each a piece of text with its own styling; b holds the
 * presence bits of the optional fields.
 * No file shows its wire numbers: the runs are field 1, as its users name them (a dialog's texts are
 * sent as such); the text and b are not on the wire.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class FormattedText extends RuntimeMessage implements MessageLiteOrBuilder {
    /** The empty text: no runs. */
    public static final FormattedText DEFAULT_INSTANCE = new FormattedText();
    public static final FormattedText DEFAULT = DEFAULT_INSTANCE;

    public int b;
    public Internal.ProtobufList runs = GeneratedMessageLite.emptyProtobufList();
    /** The text as one plain string (ReviewAdPresenter reads it); no file shows its field, so none is parsed into it. */
    public String text = "";
    private byte memoizedIsInitialized = (byte) 2;

    static {
        RuntimeMessage.registerDefaultInstance(FormattedText.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[] {"runs", TextRun.class});
            case 3 -> new FormattedText();
            case 4 -> new FormattedTextBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(FormattedText.class);
            default -> null;
        };
    }
}
