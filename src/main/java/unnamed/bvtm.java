package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscribe side of a published stream ({@link bvtq}): an observer joins the current
 * connection ({@link #a}'s value, or {@link #b} before the first connect).
 */
public final class bvtm extends RxObservable {
    public final AtomicReference a;
    public final bvtk b;

    public bvtm(AtomicReference current, bvtk connection) {
        this.a = current;
        this.b = connection;
    }

    @Override
    public final void e(Object observer) {
        bvtk connection = (bvtk) this.a.get();
        (connection != null ? connection : this.b).e(observer);
    }
}
