/*
 * Produces an optional ContentPaddingOverride for the current Activity. Its class-to-Provider map
 * is read from a ProviderMapHolder rather than an OptionalProvider, and get() throws
 * IllegalStateException when the activity is null.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class ActivityPaddingOverrideOptionalProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityPaddingOverrideOptionalProvider(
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
    // The provider is called only when the exact runtime class is mapped, and its result must be
    // non-null or requireNonNull throws. Unmapped classes get EmptyLazy.INSTANCE.
    return map.containsKey(activity.getClass())
        ? new LazyHolder(
            Objects.requireNonNull(
                (ContentPaddingOverride) ((Provider) map.get(activity.getClass())).get()))
        : EmptyLazy.INSTANCE;
  }
}
