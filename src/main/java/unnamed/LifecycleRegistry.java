package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of the app's lifecycle: register adds one; each is kept until the app ends.
 */
public final class LifecycleRegistry {
  public final CopyOnWriteArrayList<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

  public final void register(LifecycleListener listener) {
    listeners.addIfAbsent(listener);
  }
}
