/*
 * Pushes picture-in-picture params to an activity it holds only weakly, and skips the call once
 * that activity is collected, destroyed or finishing.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;

import java.lang.ref.WeakReference;

/** Sets the picture-in-picture params on the activity. */
public final class Api26PipModeHelper {
  public static final CallerClassLogger LOGGER = CallerClassLogger.c();
  public final WeakReference activityRef;

  public Api26PipModeHelper(Activity activity) {
    // The weak reference lets the activity be collected; get() then returns null and updates are
    // skipped.
    this.activityRef = new WeakReference(activity);
  }

  public void updatePictureInPictureParams(PictureInPictureParams pictureInPictureParams) {
    Activity activity = (Activity) this.activityRef.get();
    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
      try {
        activity.setPictureInPictureParams(pictureInPictureParams);
      } catch (IllegalStateException exception) {
        LogHelper.C(LOGGER.d(), "Unable to set picture-in-picture params.",
            "com/google/android/apps/youtube/unplugged/pip/impl/Api26PipModeHelper",
            "updatePictureInPictureParams", '4', "Api26PipModeHelper.java", exception);
      }
    }
  }
}
