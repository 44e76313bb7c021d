package unnamed;

/**
 * The renderer of a browse result, as an endpoint's payload (case 133553674): its header, present
 * when bit 0x80 of {@link #bitField0} is set (then the browse starts the header's transaction),
 * and the sections of the browse screen. It was also written as ProtoNode76, the payload holder's
 * name for it, whose presence bits were named flags: one message under two names, joined here.
 * No file shows the wire numbers, so the fields are numbered in the order their users name them:
 * header 1, sections 2.
 */
public final class BrowseRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BrowseRenderer DEFAULT_INSTANCE;
    public int bitField0;
    public BrowseHeader header;
    public ProtoList sections = ProtoList.EMPTY;
    private byte memoizedIsInitialized = 2;

    private BrowseRenderer() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0007\u0002\u001b",
                        new Object[] {"bitField0", "header", "sections", BrowseSection.class});
            case 3:
                return new BrowseRenderer();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(BrowseRenderer.class);
        }
        return null;
    }

    static {
        BrowseRenderer instance = new BrowseRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BrowseRenderer.class, instance);
    }
}
