/*
 * Implements every listener callback with an empty body, so it can be passed wherever events
 * should simply be ignored.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class NoOpViewEventListener implements ViewEventListener {

  public NoOpViewEventListener() {
  }

  @Override // unnamed.ViewEventListener
  public final void onReset() {
  }

  @Override // unnamed.ViewEventListener
  public final void onAttachRecyclerView(RecyclerView recyclerView) {
  }

  @Override // unnamed.ViewEventListener
  public final void onEvent(String name, boolean swipeView) {
  }
}
