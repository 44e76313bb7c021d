package unnamed;

/**
 * A single-value source ({@link RxSingle}) as a back-pressured stream (the role of single-to-flowable):
 * the source's value is passed on and the stream completes; its error ends the stream.
 */
public final class RxSingleToFlowable extends RxFlowable {
    public final RxSingle a;

    public RxSingleToFlowable(RxSingle source) {
        this.a = source;
    }

    @Override
    public final void k(Object subscriber) {
        RxEmitter downstream = (RxEmitter) subscriber;
        this.a.b(new RxEmitter() {
            @Override
            public void b(Object value) {
                downstream.b(value);
                if (downstream instanceof RxSubscriber) {
                    ((RxSubscriber) downstream).c();
                }
            }

            @Override
            public void a(Throwable error) {
                downstream.a(error);
            }
        });
    }
}
