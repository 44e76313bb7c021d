package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

/**
 * One account card of the account views: its logging data (tracking params), title (presence bit
 * 0x1), subtitle (0x2), status (0x4), action text, action button extension (0x40), trailing button
 * extension (0x8000), avatar, badge text runs and three extra-item extensions (0x1000, 0x4000,
 * 0x2000). No file shows the wire numbers: the fields are numbered 1 to 12 in the order
 * AccountCardHolder names them, and the fields without a known presence bit take the free bits
 * 0x8 (logging data), 0x10 (action text) and 0x20 (avatar).
 */
public final class AccountCard extends GeneratedMessageLite {
    public static final AccountCard DEFAULT_INSTANCE;
    public int bits;
    public ByteString loggingData = ByteString.EMPTY;
    public FormattedText title;
    public FormattedText subtitle;
    public FormattedText status;
    public FormattedText actionText;
    public AdExtensionDetails actionExtension;
    public AdExtensionDetails trailingExtension;
    public ImageSpec avatar;
    public Internal.ProtobufList textRuns = emptyProtobufList();
    public AdExtensionDetails badgeExtension;
    public AdExtensionDetails extrasExtension;
    public AdExtensionDetails endExtension;
    private byte memoizedIsInitialized = (byte) 2;

    private AccountCard() {
    }

    static {
        AccountCard instance = new AccountCard();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AccountCard.class, instance);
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
                    "\u0001\u000c\u0000\u0001\u0001\u000c\u000c\u0000\u0001\u0000\u0001\u100a\u0003\u0002\u1009\u0000"
                            + "\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u1009\u0004\u0006\u1009\u0006\u0007\u1009\u000f"
                            + "\u0008\u1009\u0005\u0009\u001b\n\u1009\u000c\u000b\u1009\u000e\u000c\u1009\r",
                    new Object[] {"bits", "loggingData", "title", "subtitle", "status", "actionText",
                            "actionExtension", "trailingExtension", "avatar", "textRuns", FormattedText.class,
                            "badgeExtension", "extrasExtension", "endExtension"});
            case NEW_MUTABLE_INSTANCE -> new AccountCard();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AccountCard.class);
            default -> null;
        };
    }
}
