package unnamed;

/**
 * The startup gate: opens once the first response has been handled, and tells its listener, set
 * by the activity during create, when it opens.
 */
public final class DefaultStartupGate implements StartupGate {
    public StartupGateListener listener;
    public boolean ready;

    @Override
    public final void onHandled() {
        if (this.ready) {
            return;
        }
        this.ready = true;
        if (this.listener != null) {
            this.listener.peer.finishStartup();
        }
    }
}
