/*
 * Base for player messages. Each one is either backed by its own new native arena or wraps an
 * existing native message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public class PlayerMessageBase extends MessageHolder2 implements HasUpbMessage {
   public PlayerMessageBase() {
      // Every new message gets its own arena, created in native code, and is laid out by the
      // player mini table.
      super(UpbMessage.a(PlayerMiniTableHolder.TABLE, new UpbArena(UpbArena.jniNewInstance())));
   }

   @Override
   protected final void onCleared() {
   }

   public PlayerMessageBase(UpbMessage nativePointer) {
      super(nativePointer);
   }

   static {
      UpbMiniTable miniTable = PlayerMiniTableHolder.TABLE;
      // A field whose reported number is not 2 fails class initialization, so the class cannot be
      // used at all.
      if (FieldDescriptor.of(miniTable.jniGetField(miniTable.b, 2)).number != 2) {
         throw new InternalError("Upb internal error: inconsistent field number returned from C++");
      }
   }
}
