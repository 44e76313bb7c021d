/*
 * Supplies an optional ContentPaddingOverride for the current Activity, with the class-to-Provider
 * map taken from an OptionalProvider. get() throws IllegalStateException if the injected activity
 * holder holds null.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class ActivityPaddingOverrideOptionalAltProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityPaddingOverrideOptionalAltProvider(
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
    Map map = (Map) ((OptionalProvider) activityClassProviders).instance;
    // A present entry produces a LazyHolder around the provider's override, which must be
    // non-null. An absent entry returns EmptyLazy.INSTANCE without calling any provider.
    return map.containsKey(activity.getClass())
        ? new LazyHolder(
            Objects.requireNonNull(
                (ContentPaddingOverride) ((Provider) map.get(activity.getClass())).get()))
        : EmptyLazy.INSTANCE;
  }
}
