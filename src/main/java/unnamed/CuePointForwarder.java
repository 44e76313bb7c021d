/*
 * The value callback of a video's event subscription: hands each event to the CuePointSubscriber.
 */
package unnamed;

public final class CuePointForwarder implements Scheduler2 {
    public final CuePointSubscriber subscriber;

    public CuePointForwarder(CuePointSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void accept(Object event) {
        this.subscriber.onEvent(event);
    }
}
