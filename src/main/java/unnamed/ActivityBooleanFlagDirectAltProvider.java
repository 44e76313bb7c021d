/*
 * Resolves a boolean for the current Activity from the ProviderMapHolder's map, keyed by activity
 * class. The activity comes from the injected holder, and a null one is rejected with
 * IllegalStateException.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityBooleanFlagDirectAltProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityBooleanFlagDirectAltProvider(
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
    // The && short-circuit makes the result false for any class without an entry, and the provider
    // is invoked only when an entry exists.
    return map.containsKey(activity.getClass())
        && (Boolean) ((Provider) map.get(activity.getClass())).get();
  }
}
