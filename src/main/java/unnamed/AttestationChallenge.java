/*
 * The challenge of the attestation challenge service, as ChallengeResponseHandler makes it from
 * the reply's title for the event sender to answer. No file shows its numbers: challenge is field 1
 * (presence bit 1).
 */
package unnamed;

public final class AttestationChallenge extends GeneratedMessageLite {
    public static final AttestationChallenge defaultInstance;
    public int presenceBits;
    public String challenge = "";

    private AttestationChallenge() {
    }

    static {
        AttestationChallenge instance = new AttestationChallenge();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(AttestationChallenge.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED -> null;
            case BUILD_MESSAGE_INFO -> newMessageInfo(defaultInstance,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                    new Object[]{"presenceBits", "challenge"});
            case NEW_MUTABLE_INSTANCE -> new AttestationChallenge();
            case NEW_BUILDER -> new AttestationChallengeBuilder();
            case GET_DEFAULT_INSTANCE -> defaultInstance;
            case GET_PARSER -> getParserForClass(AttestationChallenge.class);
            default -> null;
        };
    }
}
