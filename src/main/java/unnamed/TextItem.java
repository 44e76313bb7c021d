/*
 * Read-only view of a message holding a string and a flag.
 */
package unnamed;

public interface TextItem extends HasUpbMessage {
  String getStr0();

  boolean isBool0();
}
