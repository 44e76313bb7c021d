/*
 * Inserts list items in two phases. insertPlaceholders reserves rows just after the adapter's last
 * header and shows placeholders. commit then hides them and, depending on insertMode, fills that
 * range or replaces all items. A commit in a non-idle mode notifies onDone's fragment, resets to
 * idle and calls the callback; an idle commit only hides placeholders.
 */
package unnamed;

import java.util.List;

public final class DeferredListInserter {

  // 1: idle, 2: replace all items, 3: fill the placeholders inserted by insertPlaceholders.
  public int insertMode = 1;
  private final CommitCallback callback;
  private final Runnable onDone;
  public final ListAdapter adapter;

  public DeferredListInserter(final ListAdapter adapter, CommitCallback callback,
      final Runnable onDone) {
    this.adapter = adapter;
    this.callback = callback;
    this.onDone = onDone;
  }

  public final void insertPlaceholders(int count) {
    insertMode = 3;
    final ListAdapter adapter = this.adapter;
    int position = adapter.getLastHeaderPosition();
    // With the last header at 2 and a count of 4, placeholders fill positions 3 to 6; with no
    // header (-1) they start at 0.
    int i = (position != -1) ? (position + 1) : 0;
    adapter.insertPlaceholderRange(i, (i + count) - 1);
    adapter.setPlaceholdersShown(true);
  }

  public final void commit(List items) {
    final ListAdapter adapter = this.adapter;
    adapter.setPlaceholdersShown(false);
    int position = adapter.getLastHeaderPosition();
    int start = (position != -1) ? (position + 1) : 0;
    int mode = insertMode;
    if (mode == 0) {
      throw new NullPointerException();
    }
    if (mode != 1) {
      if (mode == 2) {
        adapter.replaceItems(items);
      } else if (mode == 3) {
        adapter.insertItemsAt(start, items);
      }
      final Runnable onDone = this.onDone;
      // onDone must be a ListUpdateRunnable, since it is cast to one; its fragment is notified
      // directly, not run.
      if (onDone != null) {
        ((ListUpdateRunnable) onDone).fragment.onListUpdated();
      }
      insertMode = 1;
      final CommitCallback callback = this.callback;
      if (callback != null) {
        callback.onCommit();
      }
    }
  }
}
