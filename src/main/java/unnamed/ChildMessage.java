/*
 * A child message of an item list, wrapped for Java: LayoutBridge wraps each message handle it gets
 * from native code as one, and OptionalChildMessage.getContent its present child. No file reads a
 * field of it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class ChildMessage extends AbstractProtoMessage implements EmptyMarker {

  public ChildMessage(UpbMessage message) {
    super(message);
  }
}
