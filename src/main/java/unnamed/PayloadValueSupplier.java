/*
 * Gets an OptionsHolder2 from the wrapped provider and returns whatever its getValue() gives; a
 * provider yielding another type makes the cast throw.
 */
package unnamed;

public final class PayloadValueSupplier implements Factory {
  private final ComponentProvider source;

  public PayloadValueSupplier(ComponentProvider componentProvider) {
    this.source = componentProvider;
  }

  @Override
  public final Object get() {
    OptionsHolder2 optionsHolder = (OptionsHolder2) source.get();
    int token = FlagModule.token;
    return optionsHolder.getValue();
  }
}
