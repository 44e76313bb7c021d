package unnamed;

/**
 * Which memory trim levels the app acts on: those at or above {@link #minLevel}.
 */
public final class TrimScope {
    public final int minLevel;

    public TrimScope(int minLevel) {
        this.minLevel = minLevel;
    }

    public boolean covers(int level) {
        return level >= this.minLevel;
    }
}
