package unnamed;

/**
 * One item of a browse section (a channel, a show or a recording): its title, its thumbnail,
 * the command a tap on it runs and its menu (none: the item has no menu); a recording's start
 * and end (seconds since the epoch), a live channel's id and the video it airs (the fast
 * switching tiles); a template item's element (its extension payload, null: not a template).
 * No file shows the wire numbers, so the fields are numbered in the order their users name them:
 * title 1, thumbnail 2, command 3, menu 4, startSeconds 5, endSeconds 6, id 7, videoId 8, element 9.
 */
public final class BrowseItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BrowseItem DEFAULT_INSTANCE;
    public String title = "";
    public ThumbnailDetails thumbnail;
    public PlayerConfigMessage command;
    public MenuRenderer menu;
    public long startSeconds;
    public long endSeconds;
    public String id = "";
    public String videoId = "";
    public ExtensionPayloadData element;
    private byte memoizedIsInitialized = 2;

    private BrowseItem() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0208\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0002\u0006\u0002\u0007\u0208\u0008\u0208\u0009\u0009",
                        new Object[] {"title", "thumbnail", "command", "menu", "startSeconds", "endSeconds", "id", "videoId", "element"});
            case 3:
                return new BrowseItem();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(BrowseItem.class);
        }
        return null;
    }

    static {
        BrowseItem instance = new BrowseItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BrowseItem.class, instance);
    }
}
