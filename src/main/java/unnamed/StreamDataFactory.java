/*
 * Builds a new StreamData on each get, from a fresh Budget of its budget factory and the
 * unresolved stream provider.
 */
package unnamed;

public final class StreamDataFactory implements Factory {
  public final ComponentProvider provider;
  public final ComponentProvider streamProvider;

  public StreamDataFactory(ComponentProvider provider, ComponentProvider streamProvider) {
    this.provider = provider;
    this.streamProvider = streamProvider;
  }

  @Override
  public final Object get() {
    Budget budget = ((BudgetFactory) provider).get();
    return new StreamData(budget, streamProvider);
  }
}
