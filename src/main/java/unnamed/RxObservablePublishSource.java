package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscribe side of a published stream ({@link RxObservablePublish}): an observer joins the current
 * connection ({@link #a}'s value, or {@link #b} before the first connect).
 */
public final class RxObservablePublishSource extends RxObservable {
    public final AtomicReference a;
    public final RxObservablePublishConnection b;

    public RxObservablePublishSource(AtomicReference current, RxObservablePublishConnection connection) {
        this.a = current;
        this.b = connection;
    }

    @Override
    public final void e(Object observer) {
        RxObservablePublishConnection connection = (RxObservablePublishConnection) this.a.get();
        (connection != null ? connection : this.b).e(observer);
    }
}
