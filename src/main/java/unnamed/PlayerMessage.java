/*
 * A concrete player message backed by a native upb message, with one shared factory held in
 * FACTORY.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PlayerMessage extends PlayerMessageBase {
   public static final ExtensionDescriptor FACTORY = new PlayerMessageFactory();

   public PlayerMessage() {
   }

   /**
    * The int is ignored, so this builds the same fresh message as the no-argument constructor.
    */
   public PlayerMessage(int unused) {
      super();
   }

   public PlayerMessage(UpbMessage nativePointer) {
      super(nativePointer);
   }
}
