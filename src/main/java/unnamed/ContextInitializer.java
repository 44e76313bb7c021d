package unnamed;

import android.content.Context;

/** Initializes itself with an Android context. */
public interface ContextInitializer {
  /**
   * Receives the Android Context used for initialization.
   */
  void initialize(Context context);
}
