/*
 * Four menu hooks: creating the menu with an inflater, preparing it, closing it, and handling an
 * item selection with a boolean result.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuCallbacks {
    void onCreateMenu(Menu paramMenu, MenuInflater paramMenuInflater);

    void onMenuClosed(Menu paramMenu);

    void onPrepareMenu(Menu paramMenu);

    boolean onMenuItemSelected(MenuItem paramMenuItem);
}
