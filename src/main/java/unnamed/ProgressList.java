package unnamed;

import com.google.protobuf.Internal;

/**
 * The downloads metadata: its progress items, the first being the next one.
 */
public final class ProgressList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProgressList DEFAULT_INSTANCE;
    public Internal.ProtobufList items;
    private byte memoizedIsInitialized = 2;

    private ProgressList() {
        this.items = emptyProtobufList();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"items", ProgressItem.class});
            case 3:
                return new ProgressList();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ProgressList.class);
        }
        return null;
    }

    static {
        ProgressList instance = new ProgressList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProgressList.class, instance);
    }
}
