/*
 * The audio controls of a player config message (PlayerConfigProto.audioControls): whether the
 * player may not ask for audio focus again (disableFocusRequest), and whether it may not while its
 * audio state is 1 (limitFocusRequest), as PlaybackStatusListener reads them. The wire field
 * numbers are not known here, so the message info lists no fields and parsing keeps every field as
 * an unknown one.
 */
package unnamed;

public final class AudioControls extends GeneratedMessageLite {
    public static final AudioControls DEFAULT_INSTANCE;
    public boolean disableFocusRequest;
    public boolean limitFocusRequest;

    static {
        AudioControls instance = new AudioControls();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AudioControls.class, instance);
    }

    private AudioControls() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new AudioControls();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(AudioControls.class);
            default:
                return null;
        }
    }
}
