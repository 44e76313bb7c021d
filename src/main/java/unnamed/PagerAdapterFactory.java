/*
 * Builds a PagerFragmentFactory on each get call from three injected providers: the activity's
 * support fragment manager, the page dependencies, and a fresh InteractionLogger made by the
 * logger factory. The providers must be the concrete ActivityProvider, PageDependenciesProvider
 * and InteractionLoggerFactoryProvider types, because get casts them and any other type throws
 * ClassCastException.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class PagerAdapterFactory implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider dependenciesProvider;
  private final ComponentProvider loggerFactoryProvider;

  public PagerAdapterFactory(ComponentProvider activityProvider, ComponentProvider dependenciesProvider, ComponentProvider loggerFactoryProvider) {
    this.activityProvider = activityProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public final Object get() {
    FragmentManager pageFragmentManager = ((FragmentActivity) ((ActivityProvider) this.activityProvider).activity.get()).getSupportFragmentManager();
    // Fails fast with NullPointerException if getSupportFragmentManager returned null.
    pageFragmentManager.getClass();
    ComponentProvider componentProvider = ((InteractionLoggerFactoryProvider) this.loggerFactoryProvider).factory;
    PageDependencies pageDependencies = ((PageDependenciesProvider) this.dependenciesProvider).get();
    ScreenLoggerFactory interactionLoggerFactory = (ScreenLoggerFactory) componentProvider.get();
    InteractionLogger interactionLogger = interactionLoggerFactory.create();
    interactionLogger.getClass();
    return new PagerFragmentFactory(pageFragmentManager, pageDependencies, interactionLogger);
  }
}
