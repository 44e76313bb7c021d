/*
 * An indexed view of ToggleItem entries, alongside a size count.
 */
package unnamed;

public interface ToggleList extends HasUpbMessage {
  int getSize();

  ToggleItem getItemAt(int param);
  ExtensionDescriptor messageType = new ToggleMessageType();
}
