package unnamed;

import android.content.Context;

/**
 * The presenter factory of the account list footer: the presenters it makes get its context,
 * command executor, action handler and interaction logger, and whether the list-item layout is on.
 */
public final class AccountFooterPresenterFactory {
    public final Context context;
    public final CommandExecutor commandExecutor;
    public final AccountActionHandler actionHandler;
    public final InteractionLogger interactionLogger;
    public final boolean listItemEnabled;

    public AccountFooterPresenterFactory(Context context, CommandExecutor commandExecutor, AccountActionHandler actionHandler, InteractionLogger interactionLogger, boolean listItemEnabled) {
        this.context = context;
        this.commandExecutor = commandExecutor;
        this.actionHandler = actionHandler;
        this.interactionLogger = interactionLogger;
        this.listItemEnabled = listItemEnabled;
    }
}
