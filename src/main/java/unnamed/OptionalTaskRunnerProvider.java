/*
 * Chooses the TaskRunner on each get(): the one from taskProvider when the enabled provider yields
 * true and the client's options report mode 1, and TaskRunner.DEFAULT otherwise. The executor
 * holder's delegate must be set even when the default is returned.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class OptionalTaskRunnerProvider implements Factory {

  private final ComponentProvider taskProvider;

  private final ComponentProvider executorHolderProvider;

  private final ComponentProvider clockProvider;

  private final ComponentProvider enabledProvider;

  private final ComponentProvider clientProvider;

  public OptionalTaskRunnerProvider(
      ComponentProvider taskProvider,
      ComponentProvider executorHolderProvider,
      ComponentProvider clockProvider,
      ComponentProvider enabledProvider,
      ComponentProvider clientProvider) {
    this.taskProvider = taskProvider;
    this.executorHolderProvider = executorHolderProvider;
    this.clockProvider = clockProvider;
    this.enabledProvider = enabledProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    ElementsTransformer transformer = ProviderHelper.transform(taskProvider);
    // An unset delegate throws IllegalStateException before the mode is checked.
    ComponentProvider execProvider = ((ProviderHolder2) executorHolderProvider).delegate;
    if (execProvider == null) {
      throw new IllegalStateException();
    }
    Executor executor = (Executor) execProvider.get();
    ComponentProvider provider = clockProvider;
    ContextHolder context = ((AppComponent) provider).applicationContextHolder;
    ComponentProvider predicate = enabledProvider;
    boolean enabled = (Boolean) predicate.get();

    ComponentProvider provider1 = clientProvider;
    OptionsHolder2 options = (OptionsHolder2) provider1.get();

    TaskRunner runner;
    // Both conditions are needed; for example enabled true with mode 2 gives TaskRunner.DEFAULT.
    if (enabled && options.getMode() == 1) {
      // Only in this branch is the task provider actually invoked.
      runner = (TaskRunner) transformer.get();
    } else {
      runner = TaskRunner.DEFAULT;
    }
    // Throws NullPointerException if the transformer yielded null.
    runner.getClass();

    return runner;
  }
}
