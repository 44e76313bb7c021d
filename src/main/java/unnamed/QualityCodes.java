package unnamed;

/**
 * The one-letter codes that tell why the current quality was chosen, by the selection mode (the
 * event index of PlaybackSession). Modes 1 and 10000 are automatic choices ("a"); the letters of
 * the other modes are this build's own. A mode without a code gives null.
 */
public final class QualityCodes {
    private QualityCodes() {
    }

    public static String codeFor(int mode) {
        switch (mode) {
            case 0:
                return "c";
            case 1:
            case 10000:
                return "a";
            case 3:
                return "u";
            case 10001:
                return "b";
            case 10002:
                return "o";
            default:
                return null;
        }
    }
}
