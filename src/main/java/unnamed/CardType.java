/*
 * Describes the Card extension, pairing Card with a CardParser and supplying the handle, mini
 * table and wrapper that ExtensionDescriptor calls for.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CardType extends ExtensionDescriptor {
  public CardType() {
    super(336816453, Card.class, new CardParser());
  }

  @Override
  public final long getHandle() {
    return CardHandles.HANDLE;
  }

  @Override
  public final MessageInstance wrap(UpbMessage message) {
    // Null returns the shared CardEmpty instance; other messages get a fresh CardImpl on each
    // call.
    if (message == null) {
      return CardEmpty.INSTANCE;
    }

    return new CardImpl(message);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return CardMiniTable.MINI_TABLE;
  }
}
