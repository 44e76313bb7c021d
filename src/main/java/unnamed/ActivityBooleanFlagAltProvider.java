/*
 * Answers a per-activity boolean. get() takes the current Activity from the injected holder,
 * throws if it is null, and looks up its exact class in a ProviderMapHolder's class-to-Provider
 * map.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityBooleanFlagAltProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityBooleanFlagAltProvider(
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
    // Unmapped classes read as false without calling any provider. A mapped provider must return a
    // non-null Boolean, because the value is unboxed here.
    return map.containsKey(activity.getClass())
        && (Boolean) ((Provider) map.get(activity.getClass())).get();
  }
}
