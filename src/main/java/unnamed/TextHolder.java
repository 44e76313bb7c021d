/*
 * Read-only view wrapping one TextItem together with a boolean flag.
 */
package unnamed;

public interface TextHolder extends HasUpbMessage {
  TextItem getItem();

  boolean isBool0();
}
