/*
 * The animation of an image element's animated image: its adapter, and the commands run through
 * the executor when it starts (startCommand) and when it ends (cancelCommand).
 */
package unnamed;

public final class AnimationState {
    public final EventCommand startCommand;
    public final EventCommand cancelCommand;
    public final CommandExecutor executor;
    public AnimationAdapter adapter;

    public AnimationState(EventCommand startCommand, EventCommand cancelCommand, CommandExecutor executor) {
        this.startCommand = startCommand;
        this.cancelCommand = cancelCommand;
        this.executor = executor;
    }
}
