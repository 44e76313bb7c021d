/*
 * The Elements part of a client error's metadata: the log type of the Elements log it comes from
 * (presence bit 1 of bitField0), its log message (bit 4, which the client error carries at its
 * top level instead, so it is never set here) and the id of the error events it belongs to
 * (bit 8). No file shows the wire numbers, so the fields are numbered in the order their users
 * name them: logType is 1, errorEventsId 2.
 */
package unnamed;

public final class ElementsErrorMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ElementsErrorMetadata DEFAULT_INSTANCE;
    public int bitField0;
    public int logType;
    public String errorEventsId = "";
    private byte memoizedIsInitialized = 2;

    private ElementsErrorMetadata() {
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
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0003",
                        new Object[]{"bitField0", "logType", "errorEventsId"});
            case 3:
                return new ElementsErrorMetadata();
            case 4:
                return new ElementsErrorMetadataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ElementsErrorMetadata.class);
        }
        return null;
    }

    static {
        ElementsErrorMetadata instance = new ElementsErrorMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementsErrorMetadata.class, instance);
    }
}
