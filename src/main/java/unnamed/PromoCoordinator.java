/*
 * Coordinates the promo dialogs shown: stateSource is the state each dialog observes, and a
 * dialog is dismissed when it dispatches. EMPTY_STATE is what a dialog holds before it observes
 * anything: its observer runs nothing.
 */
package unnamed;

public final class PromoCoordinator {
    public static final DialogState EMPTY_STATE = new DialogState(new RunnableObserver(() -> {}));
    public final StateSource stateSource;

    public PromoCoordinator(StateSource stateSource) {
        this.stateSource = stateSource;
    }
}
