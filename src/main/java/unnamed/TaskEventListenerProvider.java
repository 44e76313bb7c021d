/*
 * Supplies a TaskEventListener: the one in a bound Optional when it is present, otherwise the
 * fallback provider's listener.
 */
package unnamed;

import com.google.common.base.Optional;

public final class TaskEventListenerProvider implements Factory {

  private final ComponentProvider fallbackProvider;
  private final ComponentProvider listenerHolderProvider;

  public TaskEventListenerProvider(ComponentProvider fallbackProvider, ComponentProvider listenerHolderProvider) {
    this.fallbackProvider = fallbackProvider;
    this.listenerHolderProvider = listenerHolderProvider;
  }

  @Override
  public final Object get() {
    // The Optional is read directly from the FixedInstanceFactory field, so the second provider
    // must be of that type and hold a non-null Optional.
    Optional optionalListener = (Optional) ((FixedInstanceFactory) listenerHolderProvider).b;
    TaskEventListener result;
    // Use the bound listener if present, else the fallback.
    if (optionalListener.isPresent()) {
      result = (TaskEventListener) optionalListener.get();
    } else {
      result = (TaskEventListener) fallbackProvider.get();
    }
    // getClass() rejects a null listener from either source with a NullPointerException.
    result.getClass();
    return result;
  }
}
