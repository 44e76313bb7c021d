/*
 * A promo to show in a PromoDialog: its dismiss command, its animation (presence bit 0x10) or image
 * (bit 0x8), title, subtitle and body, its primary, secondary and tertiary buttons (the tertiary
 * under bit 0x40, else the fallback one fills its slot), the commands run when it is shown and its
 * tracking params. No file shows its wire numbers: 1 to 12 in the order PromoDialog names the
 * fields; the presence bits the dialog reads keep their values, the others take the free ones.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class PromoRenderer extends GeneratedMessageLite {
    public static final PromoRenderer DEFAULT_INSTANCE;
    public int bitField0_;
    public PlayerConfigMessage dismissCommand_;
    public AnimationSource animation_;
    public ImageSource image_;
    public FormattedText title_;
    public FormattedText subtitle_;
    public FormattedText body_;
    public ButtonContainer primaryButton_;
    public ButtonContainer secondaryButton_;
    public ButtonContainer tertiaryButton_;
    public ButtonContainer fallbackTertiaryButton_;
    public ProtoList commands_ = ProtoList.EMPTY;
    public ByteString trackingParams_ = ByteString.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private PromoRenderer() {
    }

    static {
        PromoRenderer instance = new PromoRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PromoRenderer.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0001\u0000\u0001\u1009\t\u0002\u1009\u0004\u0003\u1009\u0003"
                            + "\u0004\u1009\u0000\u0005\u1009\u0001\u0006\u1009\u0002\u0007\u1009\u0005\b\u1009\u0007"
                            + "\t\u1009\u0006\n\u1009\b\u000b\u001b\f\u100a\n",
                    new Object[] {"bitField0_", "dismissCommand_", "animation_", "image_", "title_", "subtitle_", "body_",
                            "primaryButton_", "secondaryButton_", "tertiaryButton_", "fallbackTertiaryButton_", "commands_",
                            PlayerConfigMessage.class, "trackingParams_"});
            case NEW_MUTABLE_INSTANCE -> new PromoRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PromoRenderer.class);
            default -> null;
        };
    }
}
