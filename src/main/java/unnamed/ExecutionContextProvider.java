/*
 * Builds an ExecutionContext on each get() from four inputs: the enabled Boolean, a TaskRunner,
 * the recording state of an OptionsHolder2 reached through the client provider's wrapped provider,
 * and a SamplerImpl. The SamplerImpl is obtained by passing randomProvider through
 * ProviderHelper.transform and calling get() on the result.
 */
package unnamed;

public final class ExecutionContextProvider implements Factory {

  private final ComponentProvider enabled;

  private final ComponentProvider settingsProvider;

  private final ComponentProvider clientProvider;

  private final ComponentProvider randomProvider;

  public ExecutionContextProvider(
      ComponentProvider enabled,
      ComponentProvider settingsProvider,
      ComponentProvider clientProvider,
      ComponentProvider randomProvider) {
    this.enabled = enabled;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public final Object get() {
    boolean flag = (Boolean) enabled.get();
    TaskRunner runner = (TaskRunner) settingsProvider.get();
    // clientProvider must be a ProviderWrapper whose provider yields an OptionsHolder2, or the casts
    // throw.
    ComponentProvider provider = ((ProviderWrapper) clientProvider).provider;
    OptionsHolder2 optionsHolder = (OptionsHolder2) provider.get();

    int rate = SamplingConstants.DEFAULT_RATE;
    // The primitive recording value is what goes into the context.
    boolean recording = optionsHolder.isRecording();
    Boolean recording1 = Boolean.valueOf(recording);
    recording1.getClass();

    // The sampler is resolved on every call, whichever way flag is set.
    ElementsTransformer transformer = ProviderHelper.transform(randomProvider);
    SamplerImpl sampler = (SamplerImpl) transformer.get();

    return new ExecutionContext(flag, runner, recording, sampler);
  }
}
