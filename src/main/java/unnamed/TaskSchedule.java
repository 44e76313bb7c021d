/*
 * An immutable pair of a priority and a scheduled time, passed to the TaskEventListener failure
 * and retry callbacks.
 */
package unnamed;

/** Class for returning task schedule. */
public final class TaskSchedule {

  public final int priority;
  public final long scheduledTime;

  public TaskSchedule(int priority, long scheduledTime) {
    this.priority = priority;
    this.scheduledTime = scheduledTime;
  }
}
