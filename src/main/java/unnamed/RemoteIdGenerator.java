/*
 * Returns the stored remote id when there is one. Otherwise it creates a random id, returns it at
 * once and starts an asynchronous write of it through the call dispatcher. The write is a
 * RemoteIdCallable wrapped around a RemoteIdUpdater, placed in a TracedAsyncFunction that carries the
 * current context element. A listener routes any failure of the write to RemoteIdErrorLoggerA.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.math.BigInteger;
import java.security.SecureRandom;

import javax.inject.Provider;

public final class RemoteIdGenerator implements Function2
{
  public final SecureRandom random;
  public final Provider clientProvider;

  public RemoteIdGenerator(SecureRandom random, Provider clientProvider)
  {
    this.random = random;
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object apply(Object o)
  {
    RemoteIdMessage remoteIdMessage = (RemoteIdMessage) o;
    String str;
    // A null message and a message with an empty remoteId are handled the same way: both lead to a
    // fresh id.
    if (remoteIdMessage != null && !remoteIdMessage.remoteId.isEmpty())
    {
      str = remoteIdMessage.remoteId;
    }
    else
    {
      Provider provider = clientProvider;
      SecureRandom random = this.random;
      // 130 random bits printed in base 32 (5 bits per digit) give at most 26 digits, and leading
      // zero digits are dropped, so the id can be shorter.
      BigInteger bigInteger = new BigInteger(130, random);
      String s = bigInteger.toString(32);
      // The dispatcher is resolved only on this path, so nothing is fetched from clientProvider
      // when an id is already stored.
      CallDispatcher callDispatcher = (CallDispatcherImpl) provider.get();
      RemoteIdUpdater remoteIdUpdater = new RemoteIdUpdater(s);
      DirectExecutor executor = DirectExecutor.INSTANCE;
      RemoteIdCallable remoteIdCallable = new RemoteIdCallable(remoteIdUpdater);
      long tracingFlags = Tracing.sequence;

      ContextSupplier contextSource = ContextSource.current;
      ContextSnapshot currentContext = (ContextSnapshot) contextSource.get();
      ContextElement element = currentContext.element;
      // Uses the current element unless it is null or the empty sentinel, in which case one is
      // built from the context state.
      ContextElement contextElement = (element == null || element == ContextEmpty.instance) ? ContextFactory2.fromSnapshot(currentContext) : element;
      ListenableFuture listenableFuture = callDispatcher.dispatch(new TracedAsyncFunction(contextElement, remoteIdCallable), executor);
      RemoteIdErrorLoggerA remoteIdErrorLoggerA = new RemoteIdErrorLoggerA();
      ResultConsumer responseConsumer = BackgroundExecutors.ignoreSuccess;
      CallbackWrapper callbackWrapper = new CallbackWrapper(responseConsumer, null, remoteIdErrorLoggerA);

      // The context is read a second time so the callback carries the element that is current when
      // the listener is registered.
      ContextSnapshot currentContext2 = (ContextSnapshot) contextSource.get();
      ContextElement element2 = currentContext2.element;
      ContextElement contextElement2 = (element2 == null || element2 == ContextEmpty.instance) ? ContextFactory2.fromSnapshot(currentContext2) : element2;
      TracedCallback contextCallback = new TracedCallback(contextElement2, callbackWrapper);
      // The generated id is returned whatever the outcome of the write; a failure is only logged.
      listenableFuture.addListener(new ListenerRunnable(listenableFuture, contextCallback), executor);

      str = s;
    }
    return str;
  }
}
