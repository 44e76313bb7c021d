/*
 * Stands for the ads SDK's start-up task of the signal module (not served; it fetches the module so
 * that a later start finds it cached). SignalProvider runs it in mode 2 beside its local collector;
 * nothing can be fetched here, so it does nothing. (The first commit names it InitTask, which is
 * the tree's start-up task interface, another thing.)
 */
package unnamed;

public final class SignalInitTask implements Runnable {
    public final SignalProvider provider;

    public SignalInitTask(SignalProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
    }
}
