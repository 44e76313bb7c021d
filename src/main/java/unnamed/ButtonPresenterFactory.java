/*
 * Makes the presenter of a button view; the presenters run their buttons' commands on the factory's
 * command executor.
 */
package unnamed;

import android.widget.TextView;

public final class ButtonPresenterFactory {
    private final CommandExecutor commandExecutor;

    public ButtonPresenterFactory(CommandExecutor commandExecutor) {
        this.commandExecutor = commandExecutor;
    }

    public ButtonPresenter bindButton(TextView button) {
        return new ButtonPresenter(button, commandExecutor);
    }
}
