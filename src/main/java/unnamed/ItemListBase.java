/*
 * Owns or wraps a upb message and builds its repeated items on first use, wrapping each through
 * ItemListFactory and publishing the list once through itemsRef.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class ItemListBase extends MessageHolder2 implements HasUpbMessage {
  /**
   * Null until loadItems first publishes a list; after that, loadItems never replaces it.
   */
  public final AtomicReference itemsRef;

  public ItemListBase() {
    // Allocates a new arena and an empty message laid out by ItemListBaseMiniTable.miniTable.
    super(UpbMessage.a(ItemListBaseMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    this.itemsRef = new AtomicReference();
  }

  public ItemListBase(UpbMessage upbMessage) {
    super(upbMessage);
    this.itemsRef = new AtomicReference();
  }

  @Override
  protected final void onCleared() {}

  public final void loadItems() {
    AtomicReference atomicReference = this.itemsRef;
    if (atomicReference.get() == null) {
      ArrayList insert =
          getRepeatedMessages(8, ItemListMiniTable.miniTable, new ItemListFactory());
      // If another thread published first, the loop breaks and keeps that thread's list, so every
      // caller shares one list.
      while (!atomicReference.compareAndSet(null, insert)) {
        Object obj = atomicReference.get();
        if (obj != null) {
          break;
        }
      }
    }
  }
}
