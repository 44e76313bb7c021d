/*
 * Supplies an optional ActivityPanelConfig keyed by the current Activity's class. get() reads the
 * activity from the injected holder and throws when it is null. It takes its class-to-Provider map
 * from an OptionalProvider.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class ActivityPanelConfigOptionalAltProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityPanelConfigOptionalAltProvider(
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
    // Only the exact runtime class counts, so a subclass of a mapped activity falls through to
    // EmptyLazy.INSTANCE. A mapped provider that returns null throws NullPointerException.
    return map.containsKey(activity.getClass())
        ? new LazyHolder(
            Objects.requireNonNull(
                (ActivityPanelConfig) ((Provider) map.get(activity.getClass())).get()))
        : EmptyLazy.INSTANCE;
  }
}
