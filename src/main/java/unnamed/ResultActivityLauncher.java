/*
 * Starts activities for a result and records the caller's ActivityResultCallback under its request
 * code in a shared PendingCallbacks. The callback is stored before startActivityForResult is
 * called, so it is in place when the activity starts. It is removed again if the launch throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Toast;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class ResultActivityLauncher {

  private final Activity activity;
  private final PendingCallbacks resultCallbacks;

  public ResultActivityLauncher(Activity activity, PendingCallbacks launcherCallbacks) {
    this.activity = activity;
    this.resultCallbacks = launcherCallbacks;
  }

  public final boolean launchForResult(Intent intent, int requestCode, ActivityResultCallback callback) {
    SparseArray localSparseArray = this.resultCallbacks.pendingCallbacks;
    // A request code that already has a pending callback is not launched again.
    if (localSparseArray != null && localSparseArray.get(requestCode) != null) {
      return false;
    }

    PendingCallbacks launcherCallbacks = this.resultCallbacks;

    // The SparseArray is created on the first launch and kept in the shared PendingCallbacks after
    // that.
    if (launcherCallbacks.pendingCallbacks == null) {
      launcherCallbacks.pendingCallbacks = new SparseArray();
    }
    launcherCallbacks.pendingCallbacks.put(requestCode, callback);
    boolean bool0;
    try {
      Activity localActivity0 = this.activity;
      Intent intent0 = intent;
      localActivity0.startActivityForResult(intent0, requestCode, (Bundle) null);
      bool0 = true;
    } catch (Exception exception0) {
      // Any exception from the launch, such as no activity able to handle the intent, undoes the
      // registration so the same request code can be used again. A toast is then shown and the
      // exception logged.
      launcherCallbacks.pendingCallbacks.remove(requestCode);
      Context localContext0 = this.activity.getApplicationContext();
      Toast toast0 = Toast.makeText(localContext0, 2132017625, 0);
      toast0.show();
      LogHelper.log(PrimesLoggerHolder.singletonLogger.d(),
          "Failed to resolve intent",
          "com/google/android/libraries/youtube/common/async/impl/ResultActivityLauncherImpl",
          "startActivityForResult",
          '6',
          "ResultActivityLauncherImpl.java",
          exception0);
      bool0 = false;
    }
    // This is true only when startActivityForResult returned without throwing.
    return bool0;
  }
}
