/*
 * Builds a new ChildPagerAdapter on each get call. The activity from activityProvider feeds the
 * adapter's base class. The support fragment manager of fragmentManagerSource's activity, which
 * must be an ActivityProvider, is the one the adapter searches for page fragments by tag.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class ChildPagerAdapterFactory implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider fragmentManagerSource;
  private final ComponentProvider fragmentFactoryProvider;

  public ChildPagerAdapterFactory(ComponentProvider activityProvider, ComponentProvider fragmentManagerSource, ComponentProvider fragmentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.fragmentManagerSource = fragmentManagerSource;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  @Override
  public final Object get() {
    FragmentActivity activity = (FragmentActivity) this.activityProvider.get();
    FragmentManager pageFragmentManager = ((FragmentActivity) ((ActivityProvider) this.fragmentManagerSource).activity.get()).getSupportFragmentManager();
    pageFragmentManager.getClass();
    return new ChildPagerAdapter(activity, pageFragmentManager, (PagerFragmentFactory) this.fragmentFactoryProvider.get());
  }
}
