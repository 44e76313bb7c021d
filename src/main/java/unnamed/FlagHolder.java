/*
 * A FlagBase subclass with a plain enabled field that starts as false.
 */
package unnamed;

public final class FlagHolder extends FlagBase implements HasUpbMessage {
  public boolean enabled;

  public FlagHolder() {
    this.enabled = false;
  }
}
