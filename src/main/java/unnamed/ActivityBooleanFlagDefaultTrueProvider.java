/*
 * Resolves a per-activity boolean that defaults to true. get() reads the current Activity from the
 * injected holder, throws if it is null, and checks the ProviderMapHolder's class-to-Provider map.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityBooleanFlagDefaultTrueProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityBooleanFlagDefaultTrueProvider(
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
    // The default is inverted: an unmapped class short-circuits to true, so the provider runs only
    // for mapped classes, and its value is returned as is.
    return !map.containsKey(activity.getClass())
        || (Boolean) ((Provider) map.get(activity.getClass())).get();
  }
}
