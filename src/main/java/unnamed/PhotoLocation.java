/*
 * Where a profile photo file is stored (its url); the photo opener reads the photo there. The
 * default location names none. No file shows the wire numbers: url is field 1.
 */
package unnamed;

public final class PhotoLocation extends ProtoLists {
    public static final PhotoLocation DEFAULT_INSTANCE;
    public static final PhotoLocation defaultInstance;
    public int bitField0_;
    public String url = "";

    static {
        PhotoLocation instance = new PhotoLocation();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(PhotoLocation.class, instance);
    }

    private PhotoLocation() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                        new Object[] {"bitField0_", "url"});
            case 3:
                return new PhotoLocation();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(PhotoLocation.class);
            default:
                return null;
        }
    }
}
