/*
 * Builds a new collection of listeners on each call, driven by the feature switches in MdxConfig.
 * Notifications contribute one listener, and watch sync contributes two. With both switches off,
 * an empty collection is returned.
 */
package unnamed;

import java.util.Set;

import javax.inject.Provider;

public final class MdxListenerSetFactory implements Factory
{
  private final ComponentProvider firstListenerProvider;
  private final ComponentProvider sessionProvider;
  private final ComponentProvider secondListenerProvider;
  private final ComponentProvider thirdListenerProvider;

  public MdxListenerSetFactory(ComponentProvider firstListenerProvider, ComponentProvider sessionProvider, ComponentProvider secondListenerProvider, ComponentProvider thirdListenerProvider)
  {
    this.firstListenerProvider = firstListenerProvider;
    this.sessionProvider = sessionProvider;
    this.secondListenerProvider = secondListenerProvider;
    this.thirdListenerProvider = thirdListenerProvider;
  }

  @Override
  public final Object get()
  {
    MdxConfig config = (MdxConfig) sessionProvider.get();
    ListenerCollection result = new ListenerCollection();
    if (config.isNotificationsEnabled())
    {
      Provider firstListenerProvider = this.firstListenerProvider;
      LogTag tag = LogTags.defaultTag;
      MdxListener notificationListener = (MdxListener) firstListenerProvider.get();
      // Each listener is added before attach() is called on it, so an attach() that throws leaves
      // that listener already in the set.
      result.listeners.add(notificationListener);
      notificationListener.attach();
    }
    if (config.isWatchSyncEnabled())
    {
      ComponentProvider thirdListenerProvider = this.thirdListenerProvider;
      ComponentProvider watchsyncProvider = this.secondListenerProvider;
      LogTag tag = LogTags.defaultTag;
      Set listeners = result.listeners;
      MdxListener watchsyncListener = ((SecondListenerFactory) watchsyncProvider).get();
      listeners.add(watchsyncListener);
      watchsyncListener.attach();
      // The third listener is added without attach(). Because listeners is a Set, an equal
      // instance that is already present is not added twice.
      listeners.add(((ThirdListenerFactory) thirdListenerProvider).get());
    }
    else
    {
      LogTag tag = LogTags.defaultTag;
    }
    return result;
  }
}
