package unnamed;

/**
 * Builds a PingConfigSetProto. copyOnWrite must be called before instance is changed, so the
 * message it started from (or one already built) is never changed.
 */
public final class PingConfigSetBuilder {
    public PingConfigSetProto instance;
    private boolean isBuilt;

    PingConfigSetBuilder(PingConfigSetProto start) {
        this.instance = start;
        this.isBuilt = true;
    }

    public void copyOnWrite() {
        if (isBuilt) {
            instance = instance.copy();
            isBuilt = false;
        }
    }

    public PingConfigSetProto build() {
        if (!isBuilt) {
            instance.retryTimeSequenceSeconds.makeImmutable();
            isBuilt = true;
        }
        return instance;
    }
}
