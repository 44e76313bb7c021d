/*
 * Builds a new ViewPagerController on each get. Its inputs are the current activity, the fragment
 * helper, the data source and a PagerControllerFactory assembled from the providers of a
 * PagerHelperFactory. The adapter provider is passed through unresolved, so the controller can
 * take a fresh adapter on every bind. No controller is built while the activity is null.
 */
package unnamed;

import android.app.Activity;

public final class ViewPagerControllerFactory implements Factory {
  private final ComponentProvider contextProvider;
  private final ComponentProvider presenterProvider;
  private final ComponentProvider adapterProvider;
  private final ComponentProvider dataSourceProvider;
  private final ComponentProvider inputs;

  public ViewPagerControllerFactory(ComponentProvider contextProvider, ComponentProvider presenterProvider, ComponentProvider adapterProvider, ComponentProvider dataSourceProvider, ComponentProvider inputs) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.inputs = inputs;
  }

  @Override
  public final Object get() {
    // contextProvider must be a ProvidedHolder whose delegate is an OptionalProvider; its instance
    // may be null.
    Activity activity = (Activity) ((OptionalProvider) ((ProvidedHolder) this.contextProvider).delegate).instance;
    if (activity == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
    // presenterProvider must yield the PagerFragmentFactory that manages the singleton fragment.
    PagerFragmentFactory fragmentHelper = (PagerFragmentFactory) this.presenterProvider.get();
    ComponentProvider adapterProvider = this.adapterProvider;
    DataSource dataSource = (DataSource) this.dataSourceProvider.get();
    // inputs must be a PagerHelperFactory. Its three providers are handed to
    // PagerControllerFactory in scheduler, command executor, tracker order.
    PagerHelperFactory dependenciesFactory = (PagerHelperFactory) this.inputs;
    ComponentProvider eventTrackerProvider = dependenciesFactory.trackerProvider;
    ComponentProvider navigatorProvider = dependenciesFactory.commandExecutorProvider;
    ComponentProvider configurationProvider = dependenciesFactory.schedulerProvider;
    // This PagerControllerFactory is built afresh for each controller and is consumed by that
    // controller's lazily created presenter.
    PagerControllerFactory pagerDependencies = new PagerControllerFactory(configurationProvider, navigatorProvider, eventTrackerProvider);
    return new ViewPagerController(activity, fragmentHelper, adapterProvider, dataSource, pagerDependencies);
  }
}
