package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Keeps the recent screens in ScreenStore. Each change is a function applied through store.update
 * on the background executor.
 */
public final class CloudScreenStorage {
  public final ScreenStore store;
  private final ConfigSource experiments;

  /**
   * Only logs. The error is not rethrown.
   */
  static void logSaveError(Throwable e) {
    LogHelper.logWithCause(
        PrimesLoggerHolder.singletonLogger.d().h(LogSiteMap.TAG, "MDX.remote"),
        "Error saving sessions to storage.",
        "com/google/android/libraries/youtube/mdx/pairing/MdxCloudScreenStorage",
        "add",
        '\u0083',
        "MdxCloudScreenStorage.java",
        e);
  }

  /** Stores the entry as the most recent screen, first dropping an entry with the same id if enabled. */
  public final void saveSession(ScreenEntry screenEntry) {
    ListenableFuture removal;
    // When disabled, removal is an already completed future, so the save goes ahead immediately.
    if (experiments.replacesExistingScreen()) {
      ScreenDetails details = screenEntry.details;
      ScreenStoreWriter screenStoreWriter = store;
      RemoveScreenFunction function = new RemoveScreenFunction(details.screenId);
      BackgroundExecutor b =
          BackgroundExecutor.INSTANCE;
      ApplyFunction application = new ApplyFunction(function);
      long baseTime = ClockTimer.BASE_TIME;
      ClockConfig clockConfig = (ClockConfig) TimerConfigHolder.CURRENT.get();
      ClockSource clock = clockConfig.clockSource;
      if (clock == null || clock == ClockDefaults.EMPTY) {
        clock = ClockResolver.resolve(clockConfig);
      }
      ScheduledCallable scheduledCallable = new ScheduledCallable(clock, application);
      // Removal and insertion are two separate store updates. Insertion is attached only to the
      // removal future, so it runs after removal completes.
      removal = screenStoreWriter.update(scheduledCallable, b);
    } else {
      removal = ImmediateFuture.COMPLETED;
    }
    ListenableFuture future = removal;
    BackgroundExecutor backgroundExecutor =
        BackgroundExecutor.INSTANCE;
    NoOpErrorConsumer noOpErrorConsumer = new NoOpErrorConsumer();
    SaveSessionCallback saveSessionCallback =
        new SaveSessionCallback(this, screenEntry);
    Executor executor = ResponseConsumerHolder.EXECUTOR;
    ConsumerHandler consumerHandler =
        new ConsumerHandler(saveSessionCallback, null, noOpErrorConsumer);
    long baseTime2 = ClockTimer.BASE_TIME;
    ClockConfig clockConfig2 = (ClockConfig) TimerConfigHolder.CURRENT.get();
    ClockSource clock2 = clockConfig2.clockSource;
    if (clock2 == null || clock2 == ClockDefaults.EMPTY) {
      clock2 = ClockResolver.resolve(clockConfig2);
    }
    ScheduledCallback scheduledCallback = new ScheduledCallback(clock2, consumerHandler);
    future.addListener(new ListenerRunnable(future, scheduledCallback), backgroundExecutor);
  }

  public CloudScreenStorage(ScreenStore store, ConfigSource experiments) {
    this.store = store;
    this.experiments = experiments;
  }
}
