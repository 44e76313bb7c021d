/*
 * Produces an optional ActivityPanelConfig for the current Activity. get() unwraps the activity
 * from the injected holder and throws when it is null. It then reads a class-to-Provider map from
 * an OptionalProvider.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class ActivityPanelConfigOptionalProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityPanelConfigOptionalProvider(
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
    // A matching exact class yields a LazyHolder around the provider's config, which must be
    // non-null or requireNonNull throws. Any other class gets the shared EmptyLazy.INSTANCE, so
    // callers must handle absence.
    return map.containsKey(activity.getClass())
        ? new LazyHolder(
            Objects.requireNonNull(
                (ActivityPanelConfig) ((Provider) map.get(activity.getClass())).get()))
        : EmptyLazy.INSTANCE;
  }
}
