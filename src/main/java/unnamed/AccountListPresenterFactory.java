package unnamed;

import android.content.Context;

/**
 * The presenter factory of the account list: the presenters it makes get its context, the account
 * repository, interaction logger, callbacks, action handler, settings, image loader, event bus,
 * state store and tracker, and the experiment holder to read the list's config from.
 */
public final class AccountListPresenterFactory {
    public final Context context;
    public final AccountRepository accountRepository;
    public final InteractionLogger interactionLogger;
    public final AccountCallbacks callbacks;
    public final AccountActionHandler actionHandler;
    public final AccountSettingsProvider settingsProvider;
    public final AccountImageLoader imageLoader;
    public final AccountEventBus eventBus;
    public final AccountStateStore stateStore;
    public final AccountTracker tracker;
    public final ExperimentHolder experimentHolder;

    public AccountListPresenterFactory(Context context, AccountRepository accountRepository, InteractionLogger interactionLogger, AccountCallbacks callbacks, AccountActionHandler actionHandler, AccountSettingsProvider settingsProvider, AccountImageLoader imageLoader, AccountEventBus eventBus, AccountStateStore stateStore, AccountTracker tracker, ExperimentHolder experimentHolder) {
        this.context = context;
        this.accountRepository = accountRepository;
        this.interactionLogger = interactionLogger;
        this.callbacks = callbacks;
        this.actionHandler = actionHandler;
        this.settingsProvider = settingsProvider;
        this.imageLoader = imageLoader;
        this.eventBus = eventBus;
        this.stateStore = stateStore;
        this.tracker = tracker;
        this.experimentHolder = experimentHolder;
    }
}
