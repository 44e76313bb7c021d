/*
 * Click listener that gives focus to the SearchBar passed in at construction, asking for focus
 * only when the bar doesn't already hold it.
 */
package unnamed;

import android.view.View;

import androidx.leanback.widget.SearchBar;

public final class SearchBarFocusListener implements View.OnClickListener {
    public final SearchBar searchBar;

    public SearchBarFocusListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onClick(View view) {
        SearchBar searchBar;
        if (!(searchBar = this.searchBar).hasFocus()) {
            searchBar.requestFocus();
        }
    }
}
