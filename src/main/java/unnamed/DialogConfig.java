package unnamed;

import java.util.Optional;

/**
 * A configuration settings object and listener for dialogs.
 */
public final class DialogConfig {
    /**
     * The listener is optional. When present and the settings delegate, it replaces the platform
     * dialog.
     */
    public final DialogSettings settings;
    public final Optional listener;

    public DialogConfig(DialogSettings settings, Optional optional) {
        this.settings = settings;
        this.listener = optional;
    }
}
