/*
 * Builds a new StreamStateImpl on each get. It treats its provider as a StreamDataFactory, takes a
 * fresh Budget from that source's budget factory, and pairs the Budget with the unresolved stream
 * provider in a StreamData.
 */
package unnamed;

public final class StreamFactory implements Factory {
  private final ComponentProvider provider;

  public StreamFactory(ComponentProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    StreamDataFactory source = (StreamDataFactory) this.provider;
    Budget budget = ((BudgetFactory) source.provider).get();
    ComponentProvider streamProvider = source.streamProvider;
    StreamData data = new StreamData(budget, streamProvider);
    return new StreamStateImpl(data);
  }
}
