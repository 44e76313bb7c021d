package unnamed;

public final class TaskEventListenerProvider implements btvn {

  private final btvs fallbackProvider;
  private final btvs listenerHolderProvider;

  public TaskEventListenerProvider(btvs fallbackProvider, btvs listenerHolderProvider) {
    this.fallbackProvider = fallbackProvider;
    this.listenerHolderProvider = listenerHolderProvider;
  }

  @Override
  public final Object get() {
    azlj optionalListener = (azlj) ((btvo) listenerHolderProvider).b;
    TaskEventListener result;
    // Use the bound listener if present, else the fallback.
    if (optionalListener.h()) {
      result = (TaskEventListener) optionalListener.d();
    } else {
      result = (TaskEventListener) fallbackProvider.get();
    }
    // Throws NullPointerException rather than returning a null listener from either source.
    result.getClass();
    return result;
  }
}
