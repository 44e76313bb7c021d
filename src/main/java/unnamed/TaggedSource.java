/*
 * A stream subscriber's item handler under a tag (PlaybackComponentFactory tags the audio focus
 * controller's video request listener "PAM", the status change handler "DPM" and the caption
 * listener "CAPC"): a NamedHandler, so each item goes to the handler it wraps and the tag is what
 * toString shows.
 */
package unnamed;

public final class TaggedSource extends NamedHandler {
    public TaggedSource(Scheduler2 handler, String tag) {
        super(handler, tag);
    }

    public TaggedSource(EventConsumer consumer, String tag) {
        super(consumer::accept, tag);
    }
}
