package unnamed;

import com.google.protobuf.Internal;

/**
 * The voice remote dialog: its title (bit 1), the fallback title and subtitle shown when nothing
 * was recognized (bits 2 and 4), the suggested phrases, an example and a secondary renderer (bits
 * 8 and 0x10), the params sent with the recognized query (dataBytes) and the tracking params the
 * dialog's impression is logged with (extraBytes). bitField holds the presence bits.
 * The message runtime knows it only by its default instance, so its fields are filled by the code
 * that builds it.
 */
public final class VoiceRemoteDialogRenderer extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final VoiceRemoteDialogRenderer DEFAULT_INSTANCE;
    public static final VoiceRemoteDialogRenderer DEFAULT;
    public int bitField;
    public FormattedText title;
    public FormattedText secondaryText;
    public FormattedText tertiaryText;
    public Internal.ProtobufList suggestions = emptyProtobufList();
    public RendererWrapper exampleRenderer;
    public RendererWrapper secondaryRenderer;
    public ImmutableByteString dataBytes = ImmutableByteString.d;
    public ImmutableByteString extraBytes = ImmutableByteString.d;
    private byte memoizedIsInitialized = (byte) 2;

    private VoiceRemoteDialogRenderer() {
    }

    static {
        VoiceRemoteDialogRenderer instance = new VoiceRemoteDialogRenderer();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        RuntimeMessage.registerDefaultInstance(VoiceRemoteDialogRenderer.class, instance);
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
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3 -> new VoiceRemoteDialogRenderer();
            case 4 -> new VoiceRemoteDialogRendererBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(VoiceRemoteDialogRenderer.class);
            default -> null;
        };
    }
}
