package unnamed;

/**
 * The unstamped event the splash screen sends after its timestamp event.
 */
public final class AdEventSimple extends AdEvent {
    public final int kind;

    public AdEventSimple(int kind) {
        this.kind = kind;
    }
}
