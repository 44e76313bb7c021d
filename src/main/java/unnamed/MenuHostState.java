/*
 * What an item's menu is shown with: the host (the activity, whose resources say whether menus are
 * dialogs or popups), the context the menu's items are made in, the fragment registrar that shows a
 * menu dialog, and the provider of the popup presenter (MenuPresenterProvider).
 */
package unnamed;

import android.content.Context;

public final class MenuHostState {
    public final ContextHolder host;
    public final Context context;
    public final FragmentRegistrar fragments;
    public final Object presenterProvider;

    public MenuHostState(ContextHolder host, Context context, FragmentRegistrar fragments, Object presenterProvider) {
        this.host = host;
        this.context = context;
        this.fragments = fragments;
        this.presenterProvider = presenterProvider;
    }
}
