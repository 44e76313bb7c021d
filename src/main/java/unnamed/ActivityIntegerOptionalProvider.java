/*
 * Looks up an optional Integer for the current Activity. get() takes the activity out of the
 * injected holder and throws IllegalStateException if it is null. It then reads a map from
 * activity class to Provider, held in an OptionalProvider.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class ActivityIntegerOptionalProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityIntegerOptionalProvider(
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
    // Only the exact runtime class matches. A match yields a LazyHolder, and a null Integer from
    // its provider throws NullPointerException; no match yields the shared EmptyLazy.INSTANCE.
    return map.containsKey(activity.getClass())
        ? new LazyHolder(
            Objects.requireNonNull((Integer) ((Provider) map.get(activity.getClass())).get()))
        : EmptyLazy.INSTANCE;
  }
}
