package unnamed;

/**
 * One section of a browse screen: its title and its items, in the order shown. A section of
 * recordings has the pending ones as its items and the deferred ones as deferred; a live section's
 * items are live channels.
 * No file shows the wire numbers, so the fields are numbered in the order their users name them:
 * title 1, items 2, deferred 3, live 4.
 */
public final class BrowseSection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BrowseSection DEFAULT_INSTANCE;
    public String title = "";
    public ProtoList items = ProtoList.EMPTY;
    public ProtoList deferred = ProtoList.EMPTY;
    public boolean live;
    private byte memoizedIsInitialized = 2;

    private BrowseSection() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0208\u0002\u001b\u0003\u001b\u0004\u0007",
                        new Object[] {"title", "items", BrowseItem.class, "deferred", BrowseItem.class, "live"});
            case 3:
                return new BrowseSection();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(BrowseSection.class);
        }
        return null;
    }

    static {
        BrowseSection instance = new BrowseSection();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BrowseSection.class, instance);
    }
}
