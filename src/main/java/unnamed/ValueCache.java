/*
 * Keeps one value, starting from the one it was built with (ValueHolder starts from null).
 */
package unnamed;

public final class ValueCache {
  public volatile Object value;

  public ValueCache(Object value) {
    this.value = value;
  }

  /**
   * Keeps value as the registered one (an elements dialog's completion callback while the dialog is
   * shown). The cache holds one value, so the key ("" for the dialog) is not kept.
   */
  public void register(String key, Object value) {
    this.value = value;
  }

  /** Drops value if it is still the registered one; a later registration stays. */
  public void unregister(String key, Object value) {
    if (this.value == value) {
      this.value = null;
    }
  }
}
