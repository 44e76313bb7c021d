/*
 * Six task-event callbacks. All except onTaskCanceled take the client tag; four also take the
 * extras Bundle, and the failed and retried callbacks take a TaskSchedule.
 */
package unnamed;

import android.os.Bundle;

/** Listener for background task life cycle events. */
public interface TaskEventListener {
	void onTaskStarted(String clientTag, long firstTime, long secondTime, boolean firstFlag, int count, boolean secondFlag, Bundle extras);
	@Deprecated
	void onTaskFailed(String clientTag, long time, boolean flag, int count, Bundle extras, TaskSchedule schedule);
	void onTaskRetried(String clientTag, long time, int firstCount, int secondCount, Bundle extras, TaskSchedule schedule, boolean flag);
	void onTaskFinishedEvent(String clientTag, long time, int count, Bundle extras, boolean flag);
	void onTaskCanceled();
	void onTaskScheduled(String clientTag);
}
