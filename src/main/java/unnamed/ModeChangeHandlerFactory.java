/*
 * Builds a new ModeChangeHandler on each get, resolving the settings, command executor and audio
 * controller from their providers at that moment.
 */
package unnamed;

public final class ModeChangeHandlerFactory implements Factory {
  private final ComponentProvider settingsProvider;
  private final ComponentProvider dispatcherProvider;
  private final ComponentProvider audioControllerProvider;

  public ModeChangeHandlerFactory(ComponentProvider settingsProvider, ComponentProvider dispatcherProvider, ComponentProvider audioControllerProvider) {
    this.settingsProvider = settingsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.audioControllerProvider = audioControllerProvider;
  }

  @Override
  public final Object get() {
    // Providers are called in the order settings, dispatcher, audio controller; a throw from one
    // stops the rest.
    KeyedSettings settings = (KeyedSettings) this.settingsProvider.get();
    // dispatcherProvider must be a ProviderHolder2 with its delegate set; otherwise get throws
    // IllegalStateException.
    ComponentProvider dispatcherDelegate = ((ProviderHolder2) this.dispatcherProvider).delegate;
    if (dispatcherDelegate == null) {
      throw new IllegalStateException();
    }
    CommandExecutor eventDispatcher = (CommandExecutor) dispatcherDelegate.get();
    // The handler's constructor rejects any null result with NullPointerException.
    AudioController audioController = (AudioController) this.audioControllerProvider.get();
    return new ModeChangeHandler(settings, eventDispatcher, audioController);
  }
}
