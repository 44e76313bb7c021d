/*
 * Runs as the success handler after the removal step of a save and ignores that step's result. It
 * dispatches RecentScreenUpdater through the storage's dispatcher on the background executor,
 * wrapped in the current trace context. Success of the update is ignored; a failure goes to
 * ScreenStorageErrorConsumer, which logs it with the save-error message.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SaveSessionCallback implements ResultConsumer {
  public final CloudScreenStorage storage;
  public final ScreenEntry entry;

  public SaveSessionCallback(CloudScreenStorage cloudScreenStorage, ScreenEntry screenEntry) {
    storage = cloudScreenStorage;
    entry = screenEntry;
  }

  @Override
  public final void accept(Object o) {
    Void result = (Void) o;
    RecentScreenUpdater updater = new RecentScreenUpdater(entry);
    BackgroundExecutor executor = BackgroundExecutor.INSTANCE;
    ApplyFunction applyFunction = new ApplyFunction(updater);
    long baseTime = Tracing.sequence;
    ContextSupplier configProvider = ContextSource.current;
    ContextSnapshot clockConfig = (ContextSnapshot) configProvider.get();
    ContextElement clockSource = clockConfig.element;
    if (clockSource == null || clockSource == ContextEmpty.instance) {
      clockSource = ContextFactory2.fromSnapshot(clockConfig);
    }
    TracedAsyncFunction callable = new TracedAsyncFunction(clockSource, applyFunction);
    // The dispatcher applies the updater to the stored list; the listener below runs on the same
    // background executor once that finishes.
    ListenableFuture future = storage.store.dispatch(callable, executor);
    ScreenStorageErrorConsumer errorConsumer = new ScreenStorageErrorConsumer();
    CallbackWrapper handler =
        new CallbackWrapper(BackgroundExecutors.ignoreSuccess, null, errorConsumer);
    ContextSnapshot clockConfig2 = (ContextSnapshot) configProvider.get();
    ContextElement clockSource2 = clockConfig2.element;
    if (clockSource2 == null || clockSource2 == ContextEmpty.instance) {
      clockSource2 = ContextFactory2.fromSnapshot(clockConfig2);
    }
    TracedCallback callback = new TracedCallback(clockSource2, handler);
    future.addListener(new ListenerRunnable(future, callback), executor);
  }
}
