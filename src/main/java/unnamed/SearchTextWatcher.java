package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.leanback.widget.SearchBar;

public final class SearchTextWatcher implements TextWatcher {

    final Runnable runnable;
    final SearchBar searchBar;

    public SearchTextWatcher(SearchBar searchBar, Runnable runnable) {
        this.runnable = runnable;
        this.searchBar = searchBar;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Only this callback acts; the other two watcher hooks do nothing.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SearchBar searchBar = this.searchBar;
        Runnable runnable = this.runnable;
        // Drop any pending run so only the latest change is handled. The search bar's own handler
        // is private to its library; the view's queue posts on the same UI thread.
        searchBar.removeCallbacks(runnable);
        // Runs later on the UI thread, not inside this callback, so a burst of edits yields one
        // run.
        searchBar.post(runnable);
    }
}
