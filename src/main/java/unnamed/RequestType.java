/*
 * The type of a playback request of a sequence (PlaybackRequest.type) and the trigger reason it
 * carries: an autoplay of the next item, or a jump to an item.
 */
package unnamed;

public enum RequestType {
    AUTOPLAY(TriggerReason.AUTOPLAY),
    JUMP(TriggerReason.JUMP);

    public final TriggerReason reason;

    RequestType(TriggerReason reason) {
        this.reason = reason;
    }
}
