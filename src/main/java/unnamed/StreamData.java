/*
 * The data of one stream: its Budget and the provider of the stream, kept unresolved.
 */
package unnamed;

public final class StreamData {
  public final Budget budget;
  public final ComponentProvider streamProvider;

  public StreamData(Budget budget, ComponentProvider streamProvider) {
    this.budget = budget;
    this.streamProvider = streamProvider;
  }
}
