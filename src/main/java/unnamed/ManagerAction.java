/*
 * Run when a request's stream is done (OnesieRequestManager.subscribe): the manager holds no
 * pending call any more.
 */
package unnamed;

public final class ManagerAction implements CompletionAction {
    public final OnesieRequestManager manager;

    public ManagerAction(OnesieRequestManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.pendingCall = null;
    }
}
