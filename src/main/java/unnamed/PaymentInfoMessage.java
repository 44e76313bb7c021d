/*
 * The payment info message that PaymentInfoViewHolder shows: its text block, footer (presence bit
 * 2), item rows, secondary (bit 8) and primary (bit 4) button actions, and the commands run on bind
 * and on a dismiss without confirm. No file shows its wire numbers: the fields are numbered in the
 * order the holder names them (text block 1, footer 2, items 3, secondary action 4, primary action
 * 5, bind commands 6, dismiss commands 7). Its bytes (the app's own byte string, which the protobuf
 * runtime does not write) stay out of the wire schema.
 */
package unnamed;

public final class PaymentInfoMessage extends GeneratedMessageLite {
    public static final PaymentInfoMessage DEFAULT_INSTANCE;
    public int bitField;
    public PaymentTextSection textSection;
    public FormattedText footer;
    public ProtoList items = ProtoList.EMPTY;
    public ActionMessage secondaryAction;
    public ActionMessage primaryAction;
    public ProtoList bindCommands = ProtoList.EMPTY;
    public ProtoList dismissCommands = ProtoList.EMPTY;
    public ProtoBytes bytes = ProtoBytes.EMPTY;

    private PaymentInfoMessage() {
    }

    static {
        PaymentInfoMessage instance = new PaymentInfoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PaymentInfoMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0003\u0000\u0001\u1009\u0000\u0002\u1009\u0001"
                            + "\u0003\u001b\u0004\u1009\u0003\u0005\u1009\u0002\u0006\u001b\u0007\u001b",
                    new Object[] {"bitField", "textSection", "footer", "items", PaymentItem.class, "secondaryAction",
                            "primaryAction", "bindCommands", PlayerConfigMessage.class, "dismissCommands",
                            PlayerConfigMessage.class});
            case NEW_MUTABLE_INSTANCE -> new PaymentInfoMessage();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PaymentInfoMessage.class);
            default -> null;
        };
    }
}
