/*
 * What creating one menu item takes: the context and icon resolver, the elements transformer and
 * interaction logger (either may be null), the item, its click listener, and the item view's
 * attach, detach, resume and pause callbacks. MenuItemCreationParams is the value form.
 */
package unnamed;

import android.content.Context;

public abstract class MenuItemParams {
    public abstract Context getContext();

    public abstract AccountSettingsProvider getIconResolver();

    public abstract ElementsTransformer getElementsTransformer();

    public abstract InteractionLogger getInteractionLogger();

    public abstract MenuItemData getMenuItem();

    public abstract ItemClickListener getOnItemClick();

    public abstract void onAttached();

    public abstract void onDetached();

    public abstract void onResumed();

    public abstract void onPaused();
}
