/*
 * A request for an account's profile photo: the location its photo file is stored at and the
 * profile's photo entries it was made from. The default request (neither set) asks for the
 * account's current photo, which the photo chains fetch anew. No file shows the wire numbers: the
 * fields are numbered in the order its users name them (location 1, photos 2).
 */
package unnamed;

public final class PhotoRequest extends GeneratedMessageLite {
    public static final PhotoRequest DEFAULT_INSTANCE;
    public static final PhotoRequest defaultInstance;
    public int bitField0_;
    public PhotoLocation location;
    public ProfilePhotos photos;

    static {
        PhotoRequest instance = new PhotoRequest();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(PhotoRequest.class, instance);
    }

    private PhotoRequest() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                        new Object[] {"bitField0_", "location", "photos"});
            case 3:
                return new PhotoRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(PhotoRequest.class);
            default:
                return null;
        }
    }
}
