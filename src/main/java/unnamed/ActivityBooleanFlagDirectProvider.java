/*
 * Computes a per-activity boolean from a class-to-Provider map read straight from a
 * ProviderMapHolder's providers field. get() rejects a null current Activity with
 * IllegalStateException before the lookup.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityBooleanFlagDirectProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityBooleanFlagDirectProvider(
      ComponentProvider activityProvider, ComponentProvider activityClassProviders) {
    this.activityProvider = activityProvider;
    this.activityClassProviders = activityClassProviders;
  }

  @Override
  public final Object get() {
    Activity activity = (Activity) ((OptionalProvider)((ProvidedHolder) this.activityProvider).delegate).instance;
    if (activity == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
    Map map = ((ProviderMapHolder) this.activityClassProviders).providers;
    // A class with no entry yields false. A mapped provider that returns null throws
    // NullPointerException when the value is unboxed.
    return map.containsKey(activity.getClass())
        && (Boolean) ((Provider) map.get(activity.getClass())).get();
  }
}
