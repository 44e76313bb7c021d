package unnamed;

import java.util.Objects;

/**
 * A stream of the reactive-stream runtime that pushes values to one observer per subscription.
 * {@link #i} subscribes an observer, routing a failure of the subscription itself to the error
 * hooks; {@link #e} is the stream's own subscription logic.
 */
public abstract class bvca {
    /** Subscribes {@code observer}: the work of each kind of stream. */
    public abstract void e(Object observer);

    /**
     * Subscribes {@code observer}. A NullPointerException passes through; any other failure goes to
     * {@link bvdg#a} and {@link bwan#a} and is then thrown as the cause of a NullPointerException.
     */
    public final void i(Object observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            e(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            bvdg.a(e);
            bwan.a(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
