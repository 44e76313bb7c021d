/*
 * Builds the View mapped to the current Activity's exact class. get() unwraps the activity from
 * the injected holder, throws IllegalStateException if it is null, and invokes the matching
 * Provider from a ProviderMapHolder.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import javax.inject.Provider;

public final class ActivityViewAltProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityViewAltProvider(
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
    // The class must be mapped, because a missing key gives a null provider. The getClass() call
    // below turns a null View into a NullPointerException.
    Provider provider = (Provider) ((ProviderMapHolder) this.activityClassProviders).providers.get(activity.getClass());
    Object object = provider.get();
    object.getClass();
    return (View) object;
  }
}
