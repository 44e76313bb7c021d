package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The player views of an activity: {@link #playerContainer} wraps the player container view
 * (2131428476), or is null when the activity has none.
 */
public final class PlayerViewHost {
  public final PlayerContainer playerContainer;

  public PlayerViewHost(Activity activity) {
    View view = activity.findViewById(2131428476);
    this.playerContainer = view == null ? null : new PlayerContainer(view);
  }
}
