/*
 * The dedicated handler of type-4 actions (ActionExecutor.getHandler, behind flag 45414357): it
 * holds the executor whose public fields it reaches.
 */
package unnamed;

public final class ActionHandlerImpl implements ActionHandle {
    public final ActionExecutor executor;

    public ActionHandlerImpl(ActionExecutor executor) {
        this.executor = executor;
    }
}
