/*
 * Wraps the executor from the ProviderHolder2's provider in a new SerializingExecutor on each
 * call. A null provider field throws IllegalStateException before any executor is resolved.
 */
package unnamed;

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
      return new SerializingExecutor(provide);
    }
    else
    {
      throw new IllegalStateException();
    }
  }
}
