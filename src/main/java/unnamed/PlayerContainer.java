package unnamed;

import android.graphics.Rect;
import android.view.View;

/** The view that holds the player. */
public final class PlayerContainer {
  private final View view;

  public PlayerContainer(View view) {
    this.view = view;
  }

  /** The player's bounds in window coordinates, or null while none of it is on screen. */
  public Rect getVideoBounds() {
    Rect bounds = new Rect();
    return view.getGlobalVisibleRect(bounds) ? bounds : null;
  }
}
