package unnamed;

import android.widget.TextView;

/**
 * Controls one account button text view: AccountEventBus builds it with the command executor, the
 * icon resources, the impression tracker, the state store, the typography and the feature switches
 * the view is presented with.
 */
public final class AccountController {
    public final CommandExecutor commandExecutor;
    public final AccountSettingsProvider settingsProvider;
    public final AccountHelper helper;
    public final ImpressionTracker impressionTracker;
    public final AccountStateStore stateStore;
    public final AccountStringResolver stringResolver;
    public final InteractionTracker interactionTracker;
    public final TextView textView;

    public AccountController(CommandExecutor commandExecutor, AccountSettingsProvider settingsProvider,
            AccountHelper helper, ImpressionTracker impressionTracker, AccountStateStore stateStore,
            AccountStringResolver stringResolver, InteractionTracker interactionTracker, TextView textView) {
        this.commandExecutor = commandExecutor;
        this.settingsProvider = settingsProvider;
        this.helper = helper;
        this.impressionTracker = impressionTracker;
        this.stateStore = stateStore;
        this.stringResolver = stringResolver;
        this.interactionTracker = interactionTracker;
        this.textView = textView;
    }
}
