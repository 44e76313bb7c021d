/*
 * Builds and shows a menu, either as a dialog fragment or as a popup from a presenter; a boolean
 * resource read from the host's context picks which. onItemClick assembles a two-item MenuRenderer
 * from MenuItemFactory and shows it. showMenu takes a ready renderer, picks an anchor view from
 * the holder, and passes on item indexes to hide, which it reads from the view's tag. Both methods
 * use the MenuHostState given at construction for the context, the fragment registrar and the
 * presenter provider.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.google.protobuf.contrib.android.ProtoParsers;

import java.util.Optional;

import java.util.ArrayList;

public final class MenuActionHandler implements ItemClickListener {
    private final MenuHostState menuHost;

    public MenuActionHandler(MenuHostState menuHost) {
        this.menuHost = menuHost;
    }

    @Override
    public final void onItemClick(View view) {
        MenuHostState menuHost = this.menuHost;
        // When the resource is true, the menu is shown as a MenuFragment dialog. When it is false,
        // the presenter's popup is attached to the clicked view.
        if (menuHost.host.context.getResources().getBoolean(2131034138)) {
            Context context = menuHost.context;
            MenuRendererBuilder builder = (MenuRendererBuilder) MenuRenderer.DEFAULT_INSTANCE.newBuilderForType();
            MenuItem firstItem = MenuItemFactory.createFirstItem(context);
            builder.ensureMutable();
            MenuRenderer instance = (MenuRenderer) builder.instance();
            // Calling getClass throws NullPointerException for a null item before it can reach the
            // list.
            firstItem.getClass();
            RepeatedFieldList items = instance.items;
            // When items.c() is false, the list is first replaced by RuntimeMessage.mutableCopy,
            // and the add then goes into that copy; the second item repeats the same steps.
            if (!items.c()) {
                instance.items = RuntimeMessage.mutableCopy(items);
            }
            instance.items.add(firstItem);
            MenuItem secondItem = MenuItemFactory.createSecondItem(context);
            builder.ensureMutable();
            MenuRenderer secondInstance = (MenuRenderer) builder.instance();
            secondItem.getClass();
            RepeatedFieldList secondItems = secondInstance.items;
            if (!secondItems.c()) {
                secondInstance.items = RuntimeMessage.mutableCopy(secondItems);
            }
            secondInstance.items.add(secondItem);
            // The built renderer is passed to MenuOps.create, and the resulting fragment is shown
            // under MenuFragment.TAG.
            MenuFragment menuFragment = MenuOps.create((MenuRenderer) builder.build());
            FragmentRegistrar fragments = menuHost.fragments;
            String tag = MenuFragment.TAG;
            fragments.show((AppDialogFragment) menuFragment, tag);
        } else {
            MenuPresenter menu = ((MenuPresenterProvider) menuHost.presenterProvider).get();
            // The presenter is attached to the clicked view before its model is replaced and
            // refreshed.
            menu.attach(view);
            MenuRendererBuilder builder = (MenuRendererBuilder) MenuRenderer.DEFAULT_INSTANCE.newBuilderForType();
            Context context = menuHost.context;
            MenuItem firstItem = MenuItemFactory.createFirstItem(context);
            builder.ensureMutable();
            MenuRenderer instance = (MenuRenderer) builder.instance();
            firstItem.getClass();
            RepeatedFieldList items = instance.items;
            if (!items.c()) {
                instance.items = RuntimeMessage.mutableCopy(items);
            }
            instance.items.add(firstItem);
            MenuItem secondItem = MenuItemFactory.createSecondItem(context);
            builder.ensureMutable();
            MenuRenderer secondInstance = (MenuRenderer) builder.instance();
            secondItem.getClass();
            RepeatedFieldList secondItems = secondInstance.items;
            if (!secondItems.c()) {
                secondInstance.items = RuntimeMessage.mutableCopy(secondItems);
            }
            secondInstance.items.add(secondItem);
            MenuRenderer menuRenderer = (MenuRenderer) builder.build();
            // The rendered model replaces the presenter's model, and refresh then shows it.
            menu.model = menu.renderer.render(menuRenderer);
            menu.refresh();
        }
    }

    /**
     * Only the dialog path stores payload; the popup path does not use it.
     */
    public final void showMenu(MenuRenderer menuRenderer, ItemViewHolder holder, View view, Object payload) {
        Object tag = view.getTag(2131429818);
        ArrayList hiddenIndexes;
        if (tag instanceof HiddenItems) {
            // The tag's index list is copied into a new ArrayList, so later changes to the tag's
            // list do not reach the menu. A missing tag, or a tag of another type, passes null on
            // instead.
            hiddenIndexes = new ArrayList<>(((HiddenItems) tag).indexes);
        } else {
            hiddenIndexes = null;
        }
        View anchor;
        if (holder != null) {
            // Without a holder there is no anchor, and the clicked view stays the anchor.
            anchor = holder.a.findViewById(2131429180);
        } else {
            anchor = null;
        }
        Context context = view.getContext();
        Rect rect = new Rect();
        if (anchor != null) {
            anchor.getGlobalVisibleRect(rect);
        }
        // Without a context the width is 0, so an anchor with a positive right edge counts as off
        // screen.
        int screenWidth = context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
        // Fall back to the second anchor when the first one is missing, hidden or off screen
        if (anchor == null || anchor.getVisibility() != View.VISIBLE || rect.right > screenWidth) {
            // For example, on a screen 1080 pixels wide, an anchor whose visible rect ends at 1100
            // is replaced by view 2131429336 from the holder. That view is not checked for
            // visibility and may be null.
            if (holder != null) {
                anchor = holder.a.findViewById(2131429336);
            } else {
                anchor = null;
            }
        }
        // Whichever anchor remains replaces view; if there is none, the view passed in stays the
        // anchor.
        if (anchor != null) {
            view = anchor;
        }
        MenuHostState menuHost = this.menuHost;
        if (menuHost.host.context.getResources().getBoolean(2131034138)) {
            Bundle arguments = new Bundle();
            Bundle rendererBundle = new Bundle();
            // The renderer is wrapped for ProtoParsers and nested in its own bundle under
            // menu_renderer_key, with the hidden indexes beside it in the arguments.
            rendererBundle.putParcelable("protoparsers", new ProtoParsers.InternalDontUse(null, menuRenderer));
            arguments.putParcelable("menu_renderer_key", rendererBundle);
            arguments.putIntegerArrayList("HIDDEN_ITEM_INDEXES_KEY", hiddenIndexes);
            MenuDialogFragment menuDialogFragment = new MenuDialogFragment();
            menuDialogFragment.setArguments(arguments);
            menuDialogFragment.holder = holder;
            // findAnchor may return null. Only when it returns a view is that view stored on the
            // dialog together with its tag 2131429812, which must be an Integer or null for the
            // cast to succeed.
            Optional anchorView = Optional.ofNullable(MenuUtils.findAnchor(view));
            MenuDialogHolder dialogHolder = new MenuDialogHolder(menuDialogFragment);
            if (anchorView.isPresent()) {
                Object found = anchorView.get();
                MenuDialogFragment dialog = dialogHolder.dialog;
                dialog.anchorView = (View) found;
                dialog.anchorTag = (Integer) dialog.anchorView.getTag(2131429812);
            }
            menuDialogFragment.payload = payload;
            menuHost.fragments.show(menuDialogFragment, MenuFragment.TAG);
        } else {
            if (holder != null) {
                holder.dz();
            }
            MenuPresenter menu = ((MenuPresenterProvider) menuHost.presenterProvider).get();
            menu.attach(view);
            menu.model = menu.renderer.render(menuRenderer);
            // MenuUtils.withHiddenItems receives the rendered model and the hidden indexes, which
            // may be null, and its result replaces the model before refresh.
            menu.model = MenuUtils.withHiddenItems(menu.model, hiddenIndexes);
            menu.refresh();
        }
    }
}
