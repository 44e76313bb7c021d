package unnamed;

import android.content.Context;

/**
 * The presenter factory of the compact account item: the presenters it makes get its context and
 * selection controller, and whether the compact list-item layout is on.
 */
public final class AccountCompactPresenterFactory {
    public final Context context;
    public final AccountSelectionController selectionController;
    public final boolean listItemEnabled;

    public AccountCompactPresenterFactory(Context context, AccountSelectionController selectionController, boolean listItemEnabled) {
        this.context = context;
        this.selectionController = selectionController;
        this.listItemEnabled = listItemEnabled;
    }
}
