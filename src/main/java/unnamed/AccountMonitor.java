package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the signed-in account while the activity is resumed. {@link #subscriptions} holds what
 * it watches; {@link #pending} the account changes not yet handled.
 */
public final class AccountMonitor {
    public final bvcw subscriptions = new bvcw(4);
    public final List pending = new ArrayList();
    public boolean started;

    /** Starts watching the account. */
    public void start() {
        this.started = true;
    }
}
