/*
 * Saves a screen entry to the store as a chain of two asynchronous updates. When
 * ConfigSource.replacesExistingScreen is on, RemoveScreenFunction runs first through the store's
 * dispatcher on the background executor. When it is off, a completed future takes the place of
 * that step. Once the first step finishes, SaveSessionCallback dispatches RecentScreenUpdater,
 * which puts the entry at the front of the list. Failures of either step are logged with
 * logSaveError.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CloudScreenStorage {
  public final CallDispatcher store;
  private final ConfigSource experiments;

  /**
   * Both the removal step here and ScreenStorageErrorConsumer (for the update step) call this, so
   * either failure produces the same log record.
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
    if (experiments.replacesExistingScreen()) {
      ScreenDetails details = screenEntry.details;
      CallDispatcher screenStoreWriter = store;
      RemoveScreenFunction function = new RemoveScreenFunction(details.screenId);
      BackgroundExecutor b =
          BackgroundExecutor.INSTANCE;
      ApplyFunction application = new ApplyFunction(function);
      long baseTime = Tracing.sequence;
      ContextSnapshot clockConfig = (ContextSnapshot) ContextSource.current.get();
      ContextElement clock = clockConfig.element;
      // Each dispatched function and callback is wrapped with the caller's trace context. If the
      // current snapshot has no element, or only the empty one, a fresh element is built from the
      // snapshot instead.
      if (clock == null || clock == ContextEmpty.instance) {
        clock = ContextFactory2.fromSnapshot(clockConfig);
      }
      TracedAsyncFunction scheduledCallable = new TracedAsyncFunction(clock, application);
      // A failed removal is logged and turned into a null result. The future therefore still
      // completes normally, and the save step below runs anyway.
      removal =
          Futures.catching(
              screenStoreWriter.dispatch(scheduledCallable, b),
              Throwable.class,
              e -> {
                logSaveError(e);
                return null;
              },
              DirectExecutor.INSTANCE);
    } else {
      // With replacing off, an existing entry with the same id stays, and the new one is later
      // added in front of it.
      removal = ImmediateFuture.COMPLETED;
    }
    ListenableFuture future = removal;
    BackgroundExecutor backgroundExecutor =
        BackgroundExecutor.INSTANCE;
    NoOpErrorConsumer noOpErrorConsumer = new NoOpErrorConsumer();
    SaveSessionCallback saveSessionCallback =
        new SaveSessionCallback(this, screenEntry);
    Executor executor = DirectExecutor.INSTANCE;
    CallbackWrapper consumerHandler =
        new CallbackWrapper(saveSessionCallback, null, noOpErrorConsumer);
    long baseTime2 = Tracing.sequence;
    ContextSnapshot clockConfig2 = (ContextSnapshot) ContextSource.current.get();
    ContextElement clock2 = clockConfig2.element;
    if (clock2 == null || clock2 == ContextEmpty.instance) {
      clock2 = ContextFactory2.fromSnapshot(clockConfig2);
    }
    TracedCallback scheduledCallback = new TracedCallback(clock2, consumerHandler);
    // Once the removal future completes, the listener runs on the background executor and hands
    // the result to SaveSessionCallback. Its error side is a consumer that does nothing.
    future.addListener(new ListenerRunnable(future, scheduledCallback), backgroundExecutor);
  }

  public CloudScreenStorage(CallDispatcher store, ConfigSource experiments) {
    this.store = store;
    this.experiments = experiments;
  }
}
