package unnamed;

/**
 * One client per service. Each listening session replaces both stream fields.
 */
public final class SpeechStreamHolder {
    public final aziv client;
    public bvbh responseObserver;
    public bvbh requestStream;

    public SpeechStreamHolder(buji channel) {
        bujh callOptions = bujh.a.b(bvbd.a, bvbb.ASYNC);
        aziv speechClient = new aziv(channel, callOptions);
        this.client = speechClient;
    }
}
