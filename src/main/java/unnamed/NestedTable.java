/*
 * Read-only view over a message that exposes a single integer count.
 */
package unnamed;

public interface NestedTable extends HasUpbMessage {
  int getCount0();
}
