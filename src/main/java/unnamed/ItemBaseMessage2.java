/*
 * Exposes an AbstractProtoMessage as Anchor and adds no members of its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class ItemBaseMessage2 extends AbstractProtoMessage implements Anchor {
  public ItemBaseMessage2(UpbMessage other) {
    super(other);
  }
}
