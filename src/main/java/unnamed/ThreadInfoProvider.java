/*
 * Builds a new ThreadInfo on each get call from the context of the held provider, which must be an
 * AppComponent or the cast fails.
 */
package unnamed;

import android.content.Context;

/**
 * Creates {@link ThreadInfo} instances from the application context.
 */
public final class ThreadInfoProvider implements Factory, Provider2 {
  public final Provider2 contextProvider;

  public ThreadInfoProvider(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = ((AppComponent) contextProvider).contextHolder.context;
    return new ThreadInfo(context);
  }
}
