/*
 * Keeps one value, starting from the one it was built with (ValueHolder starts from null).
 */
package unnamed;

public final class ValueCache {
  public volatile Object value;

  public ValueCache(Object value) {
    this.value = value;
  }
}
