/*
 * Builds a new ResultActivityLauncher on each get, pairing the activity with the PendingCallbacks
 * from the second provider.
 */
package unnamed;

import android.app.Activity;

public final class ResultActivityLauncherProvider implements Factory {

  public final ComponentProvider activityProvider;
  public final ComponentProvider resultCallbacksProvider;

  public ResultActivityLauncherProvider(ComponentProvider activityProvider, ComponentProvider provider1) {
    this.activityProvider = activityProvider;
    this.resultCallbacksProvider = provider1;
  }

  @Override
  public final Object get() {
    DoubleCheckProvider holder = (DoubleCheckProvider) activityProvider;
    // As in ActivityLifecycleFactory, the activity is read straight out of a DoubleCheckProvider
    // wrapping a FixedInstanceFactory, so other provider types fail the cast. A null activity
    // throws before the callbacks are fetched.
    Activity activity = (Activity) ((FixedInstanceFactory) holder.a).b;
    if (activity == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
    PendingCallbacks callbacks = (PendingCallbacks) resultCallbacksProvider.get();
    return new ResultActivityLauncher(activity, callbacks);
  }
}
