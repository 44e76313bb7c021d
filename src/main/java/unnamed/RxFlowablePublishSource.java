package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscribe side of a published stream ({@link RxFlowablePublish}): a subscriber joins the source that the
 * shared {@link #current} holds once the publish has connected it.
 */
public final class RxFlowablePublishSource extends RxFlowable {
    public final AtomicReference current;
    public final int bufferSize;

    public RxFlowablePublishSource(AtomicReference current, int bufferSize) {
        this.current = current;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void k(Object subscriber) {
        ((RxFlowable) this.current.get()).k(subscriber);
    }
}
