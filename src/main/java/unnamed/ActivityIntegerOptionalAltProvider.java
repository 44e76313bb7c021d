/*
 * Wraps a per-activity Integer as an optional value. get() reads the Activity from the injected
 * holder and rejects null with IllegalStateException. It takes the class-to-Provider map from an
 * OptionalProvider.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class ActivityIntegerOptionalAltProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityIntegerOptionalAltProvider(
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
    // An exact-class match builds a LazyHolder around the provider's Integer, which must not be
    // null. Otherwise EmptyLazy.INSTANCE is returned and no provider runs.
    return map.containsKey(activity.getClass())
        ? new LazyHolder(
            Objects.requireNonNull((Integer) ((Provider) map.get(activity.getClass())).get()))
        : EmptyLazy.INSTANCE;
  }
}
