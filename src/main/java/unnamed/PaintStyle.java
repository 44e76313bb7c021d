/*
 * The native style message of an element's paint (its background colour and the like), as the node
 * factories hand it to a paint unit's applyStyle; the unit reads its fields from the message's
 * memory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PaintStyle extends MessageHolder2 {
  public PaintStyle(UpbMessage message) {
    super(message);
  }
}
