/*
 * Yields a per-activity boolean that defaults to true. get() unwraps the current Activity, throws
 * when it is null, and looks up its exact class in a ProviderMapHolder's map of Providers.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityBooleanFlagDefaultTrueAltProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityBooleanFlagDefaultTrueAltProvider(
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
    // For example, an activity class with no entry returns true, while one mapped to a provider
    // that gives false returns false; that mapping is the only way to get false.
    return !map.containsKey(activity.getClass())
        || (Boolean) ((Provider) map.get(activity.getClass())).get();
  }
}
