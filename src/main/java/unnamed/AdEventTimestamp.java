package unnamed;

/**
 * The event the splash screen sends, stamped with the time it was shown.
 */
public final class AdEventTimestamp extends AdEvent {
    public final int kind;

    public AdEventTimestamp(int kind) {
        this.kind = kind;
    }
}
