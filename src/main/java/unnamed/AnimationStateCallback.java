/*
 * Hears the end of an image element's animation and runs its end command, with the options every
 * image event command runs with.
 */
package unnamed;

public final class AnimationStateCallback {
    private final AnimationState state;

    public AnimationStateCallback(AnimationState state) {
        this.state = state;
    }

    public final void onAnimationEnd() {
        EventCommand command = this.state.cancelCommand;
        if (command != null) {
            CommandOptionsBuilder options = new CommandOptionsBuilder();
            options.scale = 1.0F;
            options.width = -1;
            options.height = -1;
            options.flags = 7;
            this.state.executor.execute(command, options.build());
        }
    }
}
