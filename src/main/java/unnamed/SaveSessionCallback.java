package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs once the removal step has finished, then puts the entry at the front of the stored list.
 */
public final class SaveSessionCallback implements ResponseConsumer {
  public final CloudScreenStorage storage;
  public final ScreenEntry entry;

  public SaveSessionCallback(CloudScreenStorage cloudScreenStorage, ScreenEntry screenEntry) {
    storage = cloudScreenStorage;
    entry = screenEntry;
  }

  @Override
  public final void accept(Object o) {
    // The value carries nothing. Only the completion matters.
    Void result = (Void) o;
    RecentScreenUpdater updater = new RecentScreenUpdater(entry);
    BackgroundExecutor executor = BackgroundExecutor.INSTANCE;
    ApplyFunction applyFunction = new ApplyFunction(updater);
    long baseTime = ClockTimer.BASE_TIME;
    ClockConfigProvider configProvider = TimerConfigHolder.CURRENT;
    ClockConfig clockConfig = (ClockConfig) configProvider.get();
    ClockSource clockSource = clockConfig.clockSource;
    // A missing or placeholder clock source is resolved from the config.
    if (clockSource == null || clockSource == ClockDefaults.EMPTY) {
      clockSource = ClockResolver.resolve(clockConfig);
    }
    ScheduledCallable callable = new ScheduledCallable(clockSource, applyFunction);
    ListenableFuture future = storage.store.update(callable, executor);
    ScreenStorageErrorConsumer errorConsumer = new ScreenStorageErrorConsumer();
    ConsumerHandler handler =
        new ConsumerHandler(ResponseConsumerHolder.NO_OP, null, errorConsumer);
    // The config is read again for the callback's clock instead of reusing the first one.
    ClockConfig clockConfig2 = (ClockConfig) configProvider.get();
    ClockSource clockSource2 = clockConfig2.clockSource;
    if (clockSource2 == null || clockSource2 == ClockDefaults.EMPTY) {
      clockSource2 = ClockResolver.resolve(clockConfig2);
    }
    ScheduledCallback callback = new ScheduledCallback(clockSource2, handler);
    // Success is ignored through NO_OP. Failures go to ScreenStorageErrorConsumer and are logged.
    future.addListener(new ListenerRunnable(future, callback), executor);
  }
}
