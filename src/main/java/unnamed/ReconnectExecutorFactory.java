/*
 * Picks the scheduled executor for reconnects. If an ExecutorSource is bound and its getExecutor()
 * returns one, that executor is used. Otherwise, including when the source returns empty, a new
 * single-thread pool named mdxReconnect is created on every call.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ReconnectExecutorFactory implements Factory
{
  public final ComponentProvider executorProvider;

  public ReconnectExecutorFactory(ComponentProvider executorProvider)
  {
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get()
  {
    Optional optional = (Optional) ((OptionalProvider) executorProvider).instance;
    if (true == optional.isPresent())
    {
      // The outer optional is replaced by the source's own optional, which is checked for null.
      optional = ((ExecutorSource) optional.get()).getExecutor();
      optional.getClass();
    }
    ScheduledExecutorService scheduledExecutorService = true == optional.isPresent() ? (ScheduledExecutorService) optional.get() : Executors.newScheduledThreadPool(1, new NamedThreadFactory(10, "mdxReconnect"));
    scheduledExecutorService.getClass();
    return scheduledExecutorService;
  }
}
