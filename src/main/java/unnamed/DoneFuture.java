package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that is done from the start with its value; NULL is the one done with null.
 */
public final class DoneFuture extends AbstractFuture {
    public static final DoneFuture NULL = new DoneFuture(null);

    public DoneFuture(Object value) {
        set(value);
    }
}
