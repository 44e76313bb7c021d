package unnamed;

/**
 * How the current source chose its quality. kind 1 marks a manual choice and kind 2 a choice the
 * server made; NONE (kind 0) is a source without such a mode.
 */
public final class ModeInfo {
    public static final ModeInfo NONE = new ModeInfo(0);

    public final int kind;

    public ModeInfo(int kind) {
        this.kind = kind;
    }
}
