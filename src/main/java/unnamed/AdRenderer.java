/*
 * Base of an ad layout's renderer: it holds the slot, the layout (a PlaybackState) and the context
 * it runs in, and the reporter the subclass keeps. parsePayload reads the layout's payload,
 * validatePayload checks what was read and tells the reporter the layout is ready (or failed), and
 * releaseOverlays lets the layout go with its release code.
 */
package unnamed;

public abstract class AdRenderer {
    protected final AdSlotRequest slot;
    protected final PlaybackState playback;
    protected final AdContext context;
    /** Where the layout's errors, readiness and release go; the subclass sets it. */
    protected AdErrorReporter reporter;

    protected AdRenderer(AdSlotRequest slot, PlaybackState playback, AdContext context) {
        this.slot = slot;
        this.playback = playback;
        this.context = context;
    }

    public abstract void parsePayload();

    public abstract void validatePayload();

    public abstract void releaseOverlays(int code);
}
