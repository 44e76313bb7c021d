/*
 * Stands for the crash reporter of the multiplatform elements runtime (not served, its core is
 * native): a fatal failure of a render step is handed to it before it is rethrown. Here it writes
 * the failure to the log.
 */
package com.google.android.libraries.multiplatform.elements.runtime;

import android.util.Log;

public final class RenderNextCrashReporter {
  private RenderNextCrashReporter() {}

  public static void interceptFatalCrash(Throwable throwable) {
    Log.e("RenderNextCrashReporter", "Fatal failure of a render step", throwable);
  }
}
