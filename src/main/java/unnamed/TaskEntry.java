/*
 * A registry value that pairs the provider creating a task with its WorkManagerTaskTag.
 */
package unnamed;

import javax.inject.Provider;

public final class TaskEntry {

  public final Provider taskProvider;
  public final WorkManagerTaskTag taskConfig;

  public TaskEntry(Provider taskProvider, WorkManagerTaskTag config) {
    this.taskProvider = taskProvider;
    this.taskConfig = config;
  }
}
