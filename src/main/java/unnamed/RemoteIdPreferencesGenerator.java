/*
 * Returns the given remote id when it is non-empty. Otherwise it generates a random base-32 id,
 * saves it in SharedPreferences under remote_id and returns the new value. apply() queues the save
 * without blocking, so this method never waits for it. A callback carrying RemoteIdErrorLoggerB is
 * attached in the current trace context.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.concurrent.Executor;

public final class RemoteIdPreferencesGenerator implements Function2
{
  public final SecureRandom random;
  public final SharedPreferences preferences;

  public RemoteIdPreferencesGenerator(SecureRandom random, SharedPreferences preferences)
  {
    this.random = random;
    this.preferences = preferences;
  }

  @Override
  public final Object apply(Object o)
  {
    String str = (String) o;
    if ((str == null) || (str.isEmpty()))
    {
      SharedPreferences preferences = this.preferences;
      SecureRandom random = this.random;
      BigInteger bigInteger = new BigInteger(130, random);
      String s = bigInteger.toString(32);
      preferences.edit().putString("remote_id", s).apply();
      ListenableFuture immediateFuture = ImmediateFuture.completed;
      RemoteIdErrorLoggerB remoteIdErrorLoggerB = new RemoteIdErrorLoggerB();
      Executor executor = BackgroundExecutors.lock;
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      ResultConsumer responseConsumer = BackgroundExecutors.ignoreSuccess;
      CallbackWrapper callbackWrapper = new CallbackWrapper(responseConsumer, null, remoteIdErrorLoggerB);
      long tracingFlags = Tracing.sequence;
      ContextSnapshot currentContext = (ContextSnapshot) ContextSource.current.get();
      ContextElement element = currentContext.element;
      ContextElement element2 = (element == null || element == ContextEmpty.instance) ? ContextFactory2.fromSnapshot(currentContext) : element;
      TracedCallback contextCallback = new TracedCallback(element2, callbackWrapper);
      // The future is already complete and the executor is direct, so the listener runs
      // immediately on this thread, before this method returns.
      immediateFuture.addListener(new ListenerRunnable(immediateFuture, contextCallback), directExecutor);
      str = s;
    }
    return str;
  }
}
