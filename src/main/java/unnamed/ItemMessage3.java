/*
 * Final ContainerMessage; its private constructor builds a new message from
 * ContainerMiniTable3.TABLE.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ItemMessage3 extends ContainerMessage {
  private ItemMessage3() {}

  public ItemMessage3(UpbMessage other) {
    super(other);
  }
}
