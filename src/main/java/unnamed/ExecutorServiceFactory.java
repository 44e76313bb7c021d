/*
 * Wraps the executor from the ProviderHolder2's provider in a new serializing executor (Guava's
 * sequential executor) on each call. A null provider field throws IllegalStateException before any executor is resolved.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class ExecutorServiceFactory implements Factory
{
  public final ComponentProvider executorHolder;

  public ExecutorServiceFactory(ComponentProvider executorHolder)
  {
    this.executorHolder = executorHolder;
  }

  @Override
  public final Object get()
  {
    ProviderHolder2 providerHolder = (ProviderHolder2) executorHolder;
    ComponentProvider provider = providerHolder.delegate;
    if ((provider != null))
    {
      Executor provide = (Executor) provider.get();
      return MoreExecutors.newSequentialExecutor(provide);
    }
    else
    {
      throw new IllegalStateException();
    }
  }
}
