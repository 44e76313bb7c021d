/*
 * The details of a status proto (Status.StatusProto's g): a message that carries what the status
 * reports as extensions, such as the Elements stack info of StackInfoExtension. No file reads or
 * sets its own fields, so its message info lists none and parsing keeps them as unknown fields.
 */
package unnamed;

public final class StatusDetails extends ExtendableMessage {
    public static final StatusDetails DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private StatusDetails() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new StatusDetails();
            case 4:
                return new ExtendableBuilder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(StatusDetails.class);
        }
        return null;
    }

    static {
        StatusDetails instance = new StatusDetails();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StatusDetails.class, instance);
    }
}
