/*
 * An indexed view of ViewChild entries, with a size count.
 */
package unnamed;

public interface View2 extends HasUpbMessage {
  int getSize();

  ViewChild getChildAt(int param);
  ExtensionDescriptor messageType = new ViewMessageType();
}
