/*
 * Describes the player extension to the runtime. It reports the value decoded by
 * PlayerExtensionHolder and the player mini table, and wraps native messages as PlayerMessage
 * objects.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PlayerMessageFactory extends ExtensionDescriptor {
   public PlayerMessageFactory() {
      // Passes the extension's number, the message class and null to ExtensionDescriptor.
      super(521410076, PlayerMessage.class, null);
   }

   @Override
   public final long getHandle() {
      return PlayerExtensionHolder.EXTENSION_NUMBER;
   }

   /**
    * A null pointer gives the shared default instance, so callers always get a non-null message.
    */
   @Override
   public final MessageInstance wrap(UpbMessage nativePointer) {
      PlayerMessage message;
      if (nativePointer == null) {
         ExtensionDescriptor descriptor = PlayerMessage.FACTORY;
         message = DefaultPlayerHolder.DEFAULT_INSTANCE;
      } else {
         message = new PlayerMessage(nativePointer);
      }

      return message;
   }

   @Override
   public final UpbMiniTable getMiniTable() {
      return PlayerMiniTableHolder.TABLE;
   }
}
