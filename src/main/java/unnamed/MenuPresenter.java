/*
 * The popup presenter of an item's menu: attached to the view the menu opens at, it shows its model
 * (the menu's items, MenuItem) as a popup menu on refresh(); choosing an item closes the popup and
 * runs the item's command on the command executor.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

public final class MenuPresenter {
    public final MenuListRenderer renderer;
    private final CommandExecutor commands;
    public List model;
    private View anchor;

    public MenuPresenter(MenuListRenderer renderer, CommandExecutor commands) {
        this.renderer = renderer;
        this.commands = commands;
    }

    public void attach(View view) {
        this.anchor = view;
    }

    /** Shows the model at the attached view; each item's order in the popup is its index. */
    public void refresh() {
        PopupMenu popup = new PopupMenu(this.anchor.getContext(), this.anchor);
        List model = this.model;
        for (int i = 0; i < model.size(); i++) {
            popup.getMenu().add(0, i, i, ((MenuItem) model.get(i)).text);
        }
        popup.setOnMenuItemClickListener(chosen -> {
            MenuItem item = (MenuItem) model.get(chosen.getItemId());
            this.commands.execute(item.command != null ? item.command : PlayerConfigMessage.DEFAULT_INSTANCE);
            return true;
        });
        popup.show();
    }
}
