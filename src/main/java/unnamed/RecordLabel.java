/*
 * A message view that exposes a single text value.
 */
package unnamed;

public interface RecordLabel extends HasUpbMessage {
  String getText();
}
