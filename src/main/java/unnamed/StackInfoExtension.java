/*
 * The stack information an Elements status carries in its details, which the client error logger
 * reparses as a MultiLanguageStackInfo. EXTENSION is its extension of StatusDetails; the code gives
 * no wire number for it, so 0 (no wire number) keys it, and only values set through it are found.
 * No file reads or sets its own fields, so they stay unknown fields, which the reparse keeps.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class StackInfoExtension extends ProtoMessage implements MessageLiteOrBuilder {
    public static final StackInfoExtension DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    private byte memoizedIsInitialized = 2;

    private StackInfoExtension() {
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
                return new StackInfoExtension();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(StackInfoExtension.class);
        }
        return null;
    }

    static {
        StackInfoExtension instance = new StackInfoExtension();
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(StatusDetails.DEFAULT_INSTANCE, instance,
                instance, null, 0, WireFormat.FieldType.MESSAGE, StackInfoExtension.class);
        GeneratedMessageLite.registerDefaultInstance(StackInfoExtension.class, instance);
    }
}
