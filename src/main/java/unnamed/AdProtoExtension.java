/*
 * The playback eligibility an ad's extension details (AdExtensionDetails) hold in the extension
 * descriptor: whether the ad is always eligible, whether it is eligible when the player flag
 * honorFlaggedEligibility is on, and whether its playback is disabled. No file shows the wire
 * numbers; the fields are numbered in the order their users name them (alwaysEligible 1,
 * eligibleWhenFlagged 2, disablePlayback 3), and the extension is number 1 of the details.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class AdProtoExtension extends GeneratedMessageLite {
    public static final AdProtoExtension DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension descriptor;
    public boolean alwaysEligible;
    public boolean eligibleWhenFlagged;
    public boolean disablePlayback;
    private byte memoizedIsInitialized = (byte) 2;

    private AdProtoExtension() {
    }

    static {
        AdProtoExtension instance = new AdProtoExtension();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdProtoExtension.class, instance);
        descriptor = GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE, instance,
                instance, null, 1, WireFormat.FieldType.MESSAGE, AdProtoExtension.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007",
                    new Object[] {"alwaysEligible", "eligibleWhenFlagged", "disablePlayback"});
            case NEW_MUTABLE_INSTANCE -> new AdProtoExtension();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdProtoExtension.class);
            default -> null;
        };
    }
}
