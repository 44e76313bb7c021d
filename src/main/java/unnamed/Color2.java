/*
 * Read-only view of a message exposing a single int count; TYPE describes it.
 */
package unnamed;

public interface Color2 extends HasUpbMessage {
  ExtensionDescriptor TYPE = new ColorType();

  int getCount();
}
