/*
 * An immutable bundle of six values used to build a menu item, exposed through the MenuItemParams
 * getters, with equals, hashCode and toString over those same six values. hashCode and toString
 * dereference context, iconResolver, menuItem and onItemClick, so these four must be non-null.
 * elementsTransformer and interactionLogger may be null, and all three methods handle them
 * null-safely. The lifecycle callbacks do nothing.
 */
package unnamed;

import android.content.Context;

public final class MenuItemCreationParams extends MenuItemParams {
    public final Context context;
    public final AccountSettingsProvider iconResolver;
    public final ElementsTransformer elementsTransformer;
    public final InteractionLogger interactionLogger;
    public final MenuItemData menuItem;
    public final ItemClickListener onItemClick;

    public MenuItemCreationParams(Context context, AccountSettingsProvider iconResolver, ElementsTransformer elementsTransformer, InteractionLogger interactionLogger, MenuItemData menuItem, ItemClickListener onItemClick) {
        this.context = context;
        this.iconResolver = iconResolver;
        this.elementsTransformer = elementsTransformer;
        this.interactionLogger = interactionLogger;
        this.menuItem = menuItem;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final InteractionLogger getInteractionLogger() {
        return this.interactionLogger;
    }

    @Override
    public final MenuItemData getMenuItem() {
        return this.menuItem;
    }

    @Override
    public final ElementsTransformer getElementsTransformer() {
        return this.elementsTransformer;
    }

    @Override
    public final AccountSettingsProvider getIconResolver() {
        return this.iconResolver;
    }

    /**
     * Accepts any MenuItemParams and compares through its getters, so an object of another
     * subclass with equal values also matches. Values are checked in the order context,
     * iconResolver, elementsTransformer, interactionLogger, menuItem, onItemClick, and the check
     * stops at the first mismatch. The four lifecycle calls made on the other object do not affect
     * the result.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MenuItemParams) {
            MenuItemParams menuItemParams = (MenuItemParams) obj;
            if (this.context.equals(menuItemParams.getContext()) && this.iconResolver.equals(menuItemParams.getIconResolver())) {
                menuItemParams.onAttached();
                menuItemParams.onDetached();
                menuItemParams.onResumed();
                menuItemParams.onPaused();
                ElementsTransformer elementsTransformer = this.elementsTransformer;
                // A nullable value matches when both sides are null or when both are equal.
                if (elementsTransformer == null ? menuItemParams.getElementsTransformer() == null : elementsTransformer.equals(menuItemParams.getElementsTransformer())) {
                    InteractionLogger interactionLogger = this.interactionLogger;
                    if (interactionLogger == null ? menuItemParams.getInteractionLogger() == null : interactionLogger.equals(menuItemParams.getInteractionLogger())) {
                        if (this.menuItem.equals(menuItemParams.getMenuItem()) && this.onItemClick.equals(menuItemParams.getOnItemClick())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The lifecycle hooks are empty; equals still calls them on the object it compares against.
     */
    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void onPaused() {
    }

    @Override
    public final ItemClickListener getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The hash chain follows toString's field order, xoring each value in and multiplying by
        // 1000003. The two fixed true flags each add 1231, which is Boolean.hashCode(true).
        // -721379959 is 1000003 * 1000003 wrapped to 32 bits, so each of those multiplies folds in
        // a 0 for the fixed null iconTintColorId and entityStore. A null elementsTransformer or
        // interactionLogger also contributes 0.
        int hashCode = ((((((this.context.hashCode() ^ 1000003) * 1000003) ^ this.iconResolver.hashCode()) * (-721379959)) ^ 1231) * 1000003) ^ 1231;
        ElementsTransformer elementsTransformer = this.elementsTransformer;
        int hashCode2 = ((hashCode * (-721379959)) ^ (elementsTransformer == null ? 0 : elementsTransformer.hashCode())) * 1000003;
        InteractionLogger interactionLogger = this.interactionLogger;
        if (interactionLogger != null) {
            i = interactionLogger.hashCode();
        }
        return ((((hashCode2 ^ i) * 1000003) ^ this.menuItem.hashCode()) * 1000003) ^ this.onItemClick.hashCode();
    }

    @Override
    public final String toString() {
        String obj = this.context.toString();
        String obj2 = this.iconResolver.toString();
        String obj3 = String.valueOf(this.elementsTransformer);
        String obj4 = String.valueOf(this.interactionLogger);
        String obj5 = this.menuItem.toString();
        String obj6 = this.onItemClick.toString();
        // Only the six stored values vary; iconTintColorId, both style flags and entityStore are
        // fixed text. The nullable values go through String.valueOf, so they print as null instead
        // of throwing.
        return "MenuItemCreationParams{context=" + obj + ", iconResolver=" + obj2 + ", iconTintColorId=null, shouldUseMultiLineBottomsheetItems=true, shouldApplyBuenosAiresStyle=true, entityStore=null, elementsTransformer=" + obj3 + ", interactionLogger=" + obj4 + ", menuItem=" + obj5 + ", onItemClick=" + obj6 + "}";
    }
}
