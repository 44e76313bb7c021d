/*
 * The state of one stream, built over its StreamData.
 */
package unnamed;

public final class StreamStateImpl {
  public final StreamData data;

  public StreamStateImpl(StreamData data) {
    this.data = data;
  }
}
