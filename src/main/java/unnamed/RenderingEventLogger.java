/*
 * Logs an ad layout's rendering event (the event, its extra data or null, the slot and the layout),
 * as BelowPlayerImmersiveRenderingAdapter logs a blocked entry.
 */
package unnamed;

public interface RenderingEventLogger {
    void log(RenderingEvent event, Object extra, AdSlotRequest slot, PlaybackState layout);
}
