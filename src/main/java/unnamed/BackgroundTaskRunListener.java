package unnamed;

/** Listener that allows a client to record the result of background tasks. */
public interface BackgroundTaskRunListener {

  /**
   * Called when a background task finishes running.
   *
   * @param clientTag the tag used to schedule the task
   * @param task the running background task, or {@code null} if the tag is unknown
   * @param taskResult the result code of the task
   * @param taskDurationMillis time taken for the {@link BackgroundTaskController#runTask} method to
   *     complete
   */
  void onTaskFinished(
      String clientTag, BackgroundTask task, int taskResult, long taskDurationMillis);

  /**
   * Called instead of {@link #onTaskFinished(String, BackgroundTask, int, long)} when timing
   * information is enabled.
   *
   * @param clientTag the tag used to schedule the task
   * @param task the running background task, or {@code null} if the tag is unknown
   * @param taskResult the result code of the task
   * @param taskDurationMillis time taken for the {@link BackgroundTaskController#runTask} method to
   *     complete
   * @param scheduledTimeMillis the scheduled time passed in the task extras
   * @param nowEpochMillis the time the task was started, in epoch millis
   * @param startCount the start count passed in the task extras
   */
  void onTaskFinishedWithTiming(
      String clientTag,
      BackgroundTask task,
      int taskResult,
      long taskDurationMillis,
      long scheduledTimeMillis,
      long nowEpochMillis,
      int startCount);
}
