/*
 * Builds a new TaskRegistry on each get from the provider's map, so every registry holds its own
 * copy.
 */
package unnamed;

import java.util.Map;

public final class TaskRegistryProvider implements Factory {

  private final ComponentProvider tasksProvider;

  public TaskRegistryProvider(ComponentProvider tasksProvider) {
    this.tasksProvider = tasksProvider;
  }

  @Override
  public final Object get() {
    Map tasks = (Map) this.tasksProvider.get();
    return new TaskRegistry(tasks);
  }
}
