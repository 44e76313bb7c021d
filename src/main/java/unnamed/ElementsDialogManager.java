/*
 * Shows the elements dialogs and popups of an activity. What is written here is what its users
 * read: the scheduler its dialogs' timers run on, the slot of the pending dismiss timer
 * (DismissTimer) and the popup shown now (cleared by PopupDismissListener when it goes).
 * ElementsDialogProvider constructs it with fifteen collaborators, which it keeps.
 */
package unnamed;

import android.app.Activity;
import java.util.Optional;

public final class ElementsDialogManager {
    public HostContext scheduler;
    public final SerialDisposable pendingDismiss = new SerialDisposable();
    public ElementPopup activePopup;
    public final Activity activity;
    public final ElementsTransformer dependency;
    public final ElementsTransformer service;
    public final ElementsLogger logger;
    public final DialogRenderer renderer;
    public final CommandRouter router;
    public final DialogViewFactory viewFactory;
    public final DialogStyler styler;
    public final PopupFactory popupFactory;
    public final DialogBinder binder;
    public final InteractionDependencies dependencies;
    public final AccountState account;
    public final DialogActions actions;
    public final Optional optionalBinding;

    public ElementsDialogManager(Activity activity, HostContext scheduler, ElementsTransformer dependency,
            ElementsTransformer service, ElementsLogger logger, DialogRenderer renderer, CommandRouter router,
            DialogViewFactory viewFactory, DialogStyler styler, PopupFactory popupFactory, DialogBinder binder,
            InteractionDependencies dependencies, AccountState account, DialogActions actions, Optional optionalBinding) {
        this.activity = activity;
        this.scheduler = scheduler;
        this.dependency = dependency;
        this.service = service;
        this.logger = logger;
        this.renderer = renderer;
        this.router = router;
        this.viewFactory = viewFactory;
        this.styler = styler;
        this.popupFactory = popupFactory;
        this.binder = binder;
        this.dependencies = dependencies;
        this.account = account;
        this.actions = actions;
        this.optionalBinding = optionalBinding;
    }
}
