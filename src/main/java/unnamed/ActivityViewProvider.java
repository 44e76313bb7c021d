/*
 * Returns the View registered for the current Activity's class. get() unwraps the activity and
 * throws when it is null. It then calls the Provider mapped to the activity's exact class in the
 * ProviderMapHolder.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import javax.inject.Provider;

public final class ActivityViewProvider implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider activityClassProviders;

  public ActivityViewProvider(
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
    // There is no containsKey check here, so an unmapped class gives a null provider and a
    // NullPointerException on the next line.
    Provider provider = (Provider) ((ProviderMapHolder) this.activityClassProviders).providers.get(activity.getClass());
    Object object = provider.get();
    // getClass() makes a null result fail with NullPointerException before the cast.
    object.getClass();
    return (View) object;
  }
}
