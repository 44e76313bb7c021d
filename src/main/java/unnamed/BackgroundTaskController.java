/*
 * Runs a background task chosen by its tag and reports the outcome to a BackgroundTaskRunListener.
 * runTask checks the tag, records start times from Clock3, reaches the TaskRegistry through the
 * task provider, runs the matching task with the extras, then calls reportTaskRun with the
 * duration. reportTaskRun uses a boolean flag override read from ExperimentConfig to choose
 * between the plain and the timing-aware listener call. A task that throws a RuntimeException is
 * reported with result 3 only when a second flag override is on, and the exception is rethrown in
 * every case.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Collections;

import javax.inject.Provider;

/** Class to run a background task */
public final class BackgroundTaskController {
  /**
   * Must be a ForwardingFactory, because runTask reads its inner provider directly to reach the
   * TaskRegistry.
   */
  private final Provider taskProvider;
  /**
   * get() is called on every report, so the listener is looked up per task run rather than held.
   */
  private final Provider listenerProvider;
  /**
   * Supplies an uptime, used for durations, and a wall-clock instant, used as the reported start
   * time.
   */
  private final Clock3 clock;
  private final ExperimentConfig config;

  public BackgroundTaskController(
      Provider taskProvider,
      Provider listenerProvider,
      ExperimentConfig config,
      Clock3 clock) {
    this.taskProvider = taskProvider;
    this.listenerProvider = listenerProvider;
    this.config = config;
    this.clock = clock;
  }

  /** Calls the listener with the right parameters to report the task finished event. */
  private final void reportTaskRun(
      String clientTag,
      BackgroundTask task,
      int taskResult,
      Bundle extras,
      long taskDurationMillis,
      long nowEpochMilli) {
    // The flag to control if the listener should receive additional timing related information.
    long flag = 45779797;
    ExperimentConfig experiments = this.config;
    if (experiments.level + 231 >= 0) {
      boolean unusedState = FlagDefaults.INSTANCE.enabled;
    }
    boolean unusedState = FlagDefaults.INSTANCE.enabled;
    // Timing details are sent only when the config has a source whose snapshot holds a FlagValue
    // for this key with valueCase 1 and a true value. A null source, a missing entry, another case
    // or a false value falls through to onTaskFinished.
    ConfigSource source = experiments.source;
    if (source != null) {
      FlagOverrides overrides = source.snapshot().flagOverrides;
      // A snapshot without overrides is replaced by FlagOverrides.DEFAULT, so the lookup below
      // still runs.
      if (overrides == null) {
        overrides = FlagOverrides.DEFAULT;
      }
      overrides.getClass();
      FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(overrides.flags).get(flag);
      if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
        int startCount = 0;
        long scheduledTimeMillis = 0L;
        // With null extras, both the scheduled time and the start count are reported as 0; absent
        // keys in non-null extras also default to 0.
        if (extras != null) {
          scheduledTimeMillis = extras.getLong("sched_time", 0L);
          startCount = extras.getInt("start_cnt", 0);
        }
        ((BackgroundTaskRunListener) this.listenerProvider.get())
            .onTaskFinishedWithTiming(
                clientTag,
                task,
                taskResult,
                taskDurationMillis,
                scheduledTimeMillis,
                nowEpochMilli,
                startCount);
        // Returning here stops the same run from also being reported through onTaskFinished.
        return;
      }
    }
    ((BackgroundTaskRunListener) this.listenerProvider.get())
        .onTaskFinished(clientTag, task, taskResult, taskDurationMillis);
  }

  /**
   * Runs a {@link BackgroundTask}.
   *
   * @param clientTag the identifier for the task to run
   * @param extras contains task specific data passed in by the client which will be passed to
   *     {@link BackgroundTask}
   * @return the result code of this task
   */
  public final int runTask(String clientTag, Bundle extras) {
    int unusedDefault = TaskConstants.DEFAULT;
    // This is the result reported and returned when no task exists for the tag, so an unknown tag
    // still yields 1.
    int taskResult = 1;

    boolean bool;
    // A null or empty tag throws IllegalArgumentException before any clock read, lookup or report.
    if (clientTag == null || clientTag.isEmpty()) {
      bool = true;
    } else {
      bool = false;
    }
    if (bool) {
      throw new IllegalArgumentException();
    }

    long startTimeElapsedRealtimeMillis = this.clock.uptime().toMillis();
    long startTimeEpochMilli = this.clock.instantNow().toEpochMilli();
    BackgroundTask localBackgroundTask0 = null;
    // When the inner provider is null, the final else throws IllegalStateException, with no task
    // run and no report.
    ComponentProvider provider0 = ((ForwardingFactory) this.taskProvider).a;
    if (provider0 != null) {
      TaskRegistry taskRegistry = (TaskRegistry) provider0.get();
      // The tag selects a TaskEntry, whose own provider creates the task. If the entry is missing,
      // or its provider returns null, the task stays null and the unknown-tag branch is taken.
      TaskEntry taskEntry = (TaskEntry) taskRegistry.tasks.get(clientTag);
      if (taskEntry != null) {
        Object localObject = taskEntry.taskProvider.get();
        localBackgroundTask0 = (BackgroundTask) localObject;
      }
      if (localBackgroundTask0 != null) {
        try {
          taskResult = localBackgroundTask0.run(extras);
        } catch (RuntimeException re) {
          long k = 45822177L;
          ExperimentConfig experimentHolder = this.config;
          if (experimentHolder.level + 270 >= 0) {
            boolean unusedState = FlagDefaults.INSTANCE.enabled;
          }
          boolean unusedState = FlagDefaults.INSTANCE.enabled;
          ConfigSource source = experimentHolder.source;
          if (source != null) {
            FlagOverrides overrides = source.snapshot().flagOverrides;
            if (overrides == null) {
              overrides = FlagOverrides.DEFAULT;
            }
            overrides.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(overrides.flags).get(k);
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
              // Duration runs from the start uptime to the failure; for example, a start at 1000
              // ms and a failure at 1250 ms gives 250.
              long l1 = this.clock.uptime().minusMillis(startTimeElapsedRealtimeMillis).toMillis();
              ((LogApi) PrimesLoggerHolder.singletonLogger.e()).i(re)
                  .j("com/google/android/libraries/youtube/common/backgroundtask/BackgroundTaskController",
                      "runTask", 60, "BackgroundTaskController.java")
                  .t("Task %s threw RuntimeException", clientTag);
              // A thrown task is reported with result 3, since it returned no code of its own.
              reportTaskRun(clientTag, localBackgroundTask0, 3, extras, l1, startTimeEpochMilli);
            }
          }
          throw re;
        }
      } else {
        ((LogApi) PrimesLoggerHolder.singletonLogger.e())
            .j("com/google/android/libraries/youtube/common/backgroundtask/BackgroundTaskController",
                "runTask", 67, "BackgroundTaskController.java")
            .t("Unknown task tag %s; aborting...", clientTag);
      }
    } else {
        // Without a registry provider the call fails before running or reporting anything.
        throw new IllegalStateException();
    }
    // Reached after a normal return and after an unknown tag; in the second case the listener gets
    // a null task and result 1. For example, a start uptime of 5000 ms and a current uptime of
    // 5120 ms gives 120.
    long durationMillis = this.clock.uptime().toMillis() - startTimeElapsedRealtimeMillis;
    reportTaskRun(clientTag, localBackgroundTask0, taskResult, extras, durationMillis, startTimeEpochMilli);
    return taskResult;
  }
}
