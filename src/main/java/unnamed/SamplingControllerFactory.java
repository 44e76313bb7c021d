/*
 * Gives a fetch task's sampling controller: the one bound explicitly (a provider of its known
 * Optional) when there is one, else the default controller its provider gives.
 */
package unnamed;

import java.util.Optional;

public final class SamplingControllerFactory implements Factory {
  public final ComponentProvider overrideInstance;
  public final ComponentProvider defaultProvider;

  public SamplingControllerFactory(ComponentProvider overrideInstance, ComponentProvider defaultProvider) {
    this.overrideInstance = overrideInstance;
    this.defaultProvider = defaultProvider;
  }

  @Override
  public final SamplingController get() {
    return (SamplingController) ((Optional) ((FixedInstanceFactory) overrideInstance).b)
        .orElse((DefaultSamplingController) defaultProvider.get());
  }
}
