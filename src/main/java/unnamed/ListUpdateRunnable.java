/*
 * The done action of a DeferredListInserter: it tells its fragment that the list was updated.
 */
package unnamed;

public final class ListUpdateRunnable implements Runnable {
    /** The fragment showing the list. */
    public interface Host {
        void onListUpdated();
    }

    public final Host fragment;

    public ListUpdateRunnable(Host fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.onListUpdated();
    }
}
