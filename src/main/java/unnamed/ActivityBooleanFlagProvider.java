/*
 * Computes a boolean flag for the current Activity. get() takes the activity from the injected
 * holder and throws when it is null. It then consults a map from activity class to Provider, held
 * in an OptionalProvider.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityBooleanFlagProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityBooleanFlagProvider(
      ComponentProvider activityProvider, ComponentProvider activityClassProviders) {
    this.activityProvider = activityProvider;
    this.activityClassProviders = activityClassProviders;
  }

  @Override
  public final Object get() {
    Activity activity = (Activity) ((OptionalProvider) ((ProvidedHolder) this.activityProvider).delegate).instance;
    if (activity == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
    Map map = (Map) ((OptionalProvider) activityClassProviders).instance;
    // The result is false when the activity's exact class has no entry, and the && means the
    // provider is called only when an entry exists.
    return map.containsKey(activity.getClass())
        && (Boolean) ((Provider) map.get(activity.getClass())).get();
  }
}
