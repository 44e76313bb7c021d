/*
 * The providers a NetFetchTaskFactory builds each fetch task from, as the component hands them in:
 * the task asks each again for every task it builds. The holders (formatSelectorHolder,
 * schedulerHolder, errorLoggerHolder) are delegate providers that the component sets later.
 */
package unnamed;

public final class Dependencies {
  public final btvs bundle;
  public final btvs settingsProvider;
  public final btvs formatSelectorHolder;
  public final btvs samplingController;
  public final btvs qoeReporter;
  public final btvs bandwidthListener;
  public final btvs flagsProvider;
  public final btvs responseHandlerProvider;
  public final btvs keyedCacheProvider;
  public final btvs responseFactoryProvider;
  public final btvs executorProvider;
  public final btvs schedulerHolder;
  public final btvs clock3Provider;
  public final btvs errorLoggerHolder;
  public final Factory budgetProvider;

  public Dependencies(btvs bundle, btvs settingsProvider, btvs formatSelectorHolder, btvs samplingController,
      btvs qoeReporter, btvs bandwidthListener, btvs flagsProvider, btvs responseHandlerProvider,
      btvs keyedCacheProvider, btvs responseFactoryProvider, btvs executorProvider, btvs schedulerHolder,
      btvs clock3Provider, btvs errorLoggerHolder, Factory budgetProvider) {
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
