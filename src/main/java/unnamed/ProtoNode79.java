package unnamed;

import com.google.protobuf.ByteString;

/**
 * One of the message types a oneof of its container can hold: the purchase a browse response asks
 * for (case 141221048, response type 4), whose fields the buy flow reads (GooglePaymentBillingController
 * hands them to launchBillingFlow). No file shows its wire numbers: they follow the order the buy
 * flow names them (params 1, client params 2, UI params 3).
 */
public final class ProtoNode79 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoNode79 DEFAULT_INSTANCE;
    /** The wallet's buy-flow params (EXTRA_PARAMS). */
    public ByteString params = ByteString.EMPTY;
    /** The wallet's client params (EXTRA_CLIENT_PARAMETERS). */
    public ByteString clientParams = ByteString.EMPTY;
    /** The params logged with the flow's events (PaymentResultReceiver's token). */
    public ByteString uiParams = ByteString.EMPTY;
    private byte memoizedIsInitialized = 2;

    private ProtoNode79() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\n\u0003\n",
                        new Object[] {"params", "clientParams", "uiParams"});
            case 3:
                return new ProtoNode79();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ProtoNode79.class);
        }
        return null;
    }

    static {
        ProtoNode79 instance = new ProtoNode79();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoNode79.class, instance);
    }
}
