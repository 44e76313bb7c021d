/*
 * The providers a NetFetchTaskFactory builds each fetch task from, as the component hands them in:
 * the task asks each again for every task it builds. The holders (formatSelectorHolder,
 * schedulerHolder, errorLoggerHolder) are delegate providers that the component sets later.
 */
package unnamed;

public final class Dependencies {
  public final ComponentProvider bundle;
  public final ComponentProvider settingsProvider;
  public final ComponentProvider formatSelectorHolder;
  public final ComponentProvider samplingController;
  public final ComponentProvider qoeReporter;
  public final ComponentProvider bandwidthListener;
  public final ComponentProvider flagsProvider;
  public final ComponentProvider responseHandlerProvider;
  public final ComponentProvider keyedCacheProvider;
  public final ComponentProvider responseFactoryProvider;
  public final ComponentProvider executorProvider;
  public final ComponentProvider schedulerHolder;
  public final ComponentProvider clock3Provider;
  public final ComponentProvider errorLoggerHolder;
  public final Factory budgetProvider;

  public Dependencies(ComponentProvider bundle, ComponentProvider settingsProvider, ComponentProvider formatSelectorHolder, ComponentProvider samplingController,
      ComponentProvider qoeReporter, ComponentProvider bandwidthListener, ComponentProvider flagsProvider, ComponentProvider responseHandlerProvider,
      ComponentProvider keyedCacheProvider, ComponentProvider responseFactoryProvider, ComponentProvider executorProvider, ComponentProvider schedulerHolder,
      ComponentProvider clock3Provider, ComponentProvider errorLoggerHolder, Factory budgetProvider) {
    this.bundle = bundle;
    this.settingsProvider = settingsProvider;
    this.formatSelectorHolder = formatSelectorHolder;
    this.samplingController = samplingController;
    this.qoeReporter = qoeReporter;
    this.bandwidthListener = bandwidthListener;
    this.flagsProvider = flagsProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.keyedCacheProvider = keyedCacheProvider;
    this.responseFactoryProvider = responseFactoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerHolder = schedulerHolder;
    this.clock3Provider = clock3Provider;
    this.errorLoggerHolder = errorLoggerHolder;
    this.budgetProvider = budgetProvider;
  }
}
