/*
 * The photos of an account's profile, as the profile fetcher gives them and the profile store
 * keeps them: its photo entries, the first of which is the photo shown. (The photo code names it
 * ProtoHolder, the name of another class of the tree, a TaskRunner holder.) No file shows the wire
 * numbers: entries is field 1.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ProfilePhotos extends GeneratedMessageLite {
    public static final ProfilePhotos DEFAULT_INSTANCE;
    public static final ProfilePhotos defaultInstance;
    public Internal.ProtobufList entries = GeneratedMessageLite.emptyProtobufList();

    static {
        ProfilePhotos instance = new ProfilePhotos();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ProfilePhotos.class, instance);
    }

    private ProfilePhotos() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        new Object[] {"entries", ProtoEntry.class});
            case 3:
                return new ProfilePhotos();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(ProfilePhotos.class);
            default:
                return null;
        }
    }
}
