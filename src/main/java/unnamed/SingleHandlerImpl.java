/*
 * The dedicated handler of type-2 actions (ActionExecutor.getHandler, behind flag 45417002): it
 * holds the executor whose public fields it reaches.
 */
package unnamed;

public final class SingleHandlerImpl implements ActionHandle {
    public final ActionExecutor executor;

    public SingleHandlerImpl(ActionExecutor executor) {
        this.executor = executor;
    }
}
