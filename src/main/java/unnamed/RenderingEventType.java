/*
 * The type of an ad rendering event. No file shows the values: they are numbered 1, 2 in the
 * order of the files that name them.
 */
package unnamed;

public enum RenderingEventType {
    RENDERING_EVENT_TYPE_AD_ENTRY_BLOCKED(1),
    RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_TERMINATION_EVENTS(2);

    public final int value;

    RenderingEventType(int value) {
        this.value = value;
    }
}
