/*
 * The end of a text-to-speech playback as TtsPlaybackLogger logs it: whether it completed or was
 * aborted, how many whole seconds it ran and the end reason's number. No file shows the wire
 * numbers: aborted is 1, completed 2, durationSeconds 3 and endReason 4, in the order
 * TtsPlaybackLogger sets them.
 */
package unnamed;

public final class PlayEndInfo extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PlayEndInfo DEFAULT_INSTANCE;
    public boolean aborted;
    public boolean completed;
    public int durationSeconds;
    public int endReason;
    private byte memoizedIsInitialized = (byte) 2;

    private PlayEndInfo() {
    }

    static {
        PlayEndInfo instance = new PlayEndInfo();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(PlayEndInfo.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0004\u0004\u000c",
                    new Object[] {"aborted", "completed", "durationSeconds", "endReason"});
            case 3 -> new PlayEndInfo();
            case 4 -> new PlayEndInfoBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(PlayEndInfo.class);
            default -> null;
        };
    }
}
