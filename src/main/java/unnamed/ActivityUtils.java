package unnamed;

import android.app.Activity;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

/** Activity helpers. */
public final class ActivityUtils {
  private ActivityUtils() {
  }

  /** The activity as the main activity; any other activity throws ClassCastException. */
  public static MainActivity toMainActivity(Activity activity) {
    return (MainActivity) activity;
  }
}
