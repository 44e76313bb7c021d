/*
 * A factory that returns a new Placeholder on every get call.
 */
package unnamed;

public final class PlaceholderProvider implements Factory {
  @Override
  public Object get() {
    return new Placeholder();
  }
}
