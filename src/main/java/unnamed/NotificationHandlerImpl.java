/*
 * The notification handler: its gate decides whether a renderer is suppressed or its command is
 * run (through the command executor the provider gives); otherwise the presenter shows it.
 */
package unnamed;

public final class NotificationHandlerImpl implements NotificationHandler {
    public final NotificationGate gate;
    public final Provider2 commandExecutorProvider;
    public final NotificationPresenter presenter;

    public NotificationHandlerImpl(NotificationGate gate, Provider2 commandExecutorProvider, NotificationPresenter presenter) {
        this.gate = gate;
        this.commandExecutorProvider = commandExecutorProvider;
        this.presenter = presenter;
    }
}
