/*
 * One format of a license constraint: its DRM track type (a DrmTrackType number, presence bit 1)
 * and whether it is restricted (bit 2). No file shows its wire numbers: the fields are numbered in
 * the order its users name them (1, 2).
 */
package unnamed;

public final class LicenseEntry extends GeneratedMessageLite {
    public static final LicenseEntry DEFAULT_INSTANCE;
    public int bitField0_;
    public int trackType_;
    public boolean restricted_;

    static {
        LicenseEntry instance = new LicenseEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LicenseEntry.class, instance);
    }

    private LicenseEntry() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001",
                    new Object[] {"bitField0_", "trackType_", "restricted_"});
            case NEW_MUTABLE_INSTANCE -> new LicenseEntry();
            case NEW_BUILDER -> new LicenseEntryBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(LicenseEntry.class);
            default -> null;
        };
    }
}
